/*
 * Listener for the subtitle on/off switch. Turning it off passes null to the file callback, and
 * turning it on passes the file that was current when the dialog opened. With a null callback both
 * cases do nothing, and the Unit return satisfies Kotlin's Function2.
 */
package app.player.subtitle.dialog;

import com.quamevel.kutogroup.view.KTViewSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class SrtSelectCallback extends Lambda implements Function2 {
    public final Function1 callback;
    public final File file;

    public SrtSelectCallback(Function1 callback, File file) {
        // Arity 2 matches the switch view and checked-state arguments.
        super(2);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object view, Object checked) {
        KTViewSwitch switchView = (KTViewSwitch) view;
        boolean isChecked = (Boolean) checked;

        // The switch argument is only checked for null. The decision comes from the checked flag
        // alone.
        if (switchView == null) {
            Intrinsics.checkNotNullParameter(switchView, "<anonymous parameter 0>");
            throw null;
        }

        if (!isChecked) {
            // 用户关闭外部字幕功能，回调null
            Function1 consumer = this.callback;
            if (consumer != null) {
                consumer.invoke(null);
            }
        } else {
            Function1 consumer = this.callback;
            if (consumer != null) {
                consumer.invoke(this.file);
            }
        }
        return Unit.INSTANCE;
    }
}
