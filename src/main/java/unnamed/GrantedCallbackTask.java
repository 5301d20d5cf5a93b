package unnamed;

import app.cache.PermissionCallback;
import kotlin.jvm.functions.Function0;

/**
 * Runs the onGranted callback of the target PermissionCallback; kinds 0 (granted) and 1 (not found) do the same thing.
 */
public final class GrantedCallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 function0 = ((PermissionCallback) this.target).onGranted;
                // onGranted may be unset, and then running does nothing. Any Unit returned is
                // discarded.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                Function0 function02 = ((PermissionCallback) this.target).onGranted;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            // Any other kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    public GrantedCallbackTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
