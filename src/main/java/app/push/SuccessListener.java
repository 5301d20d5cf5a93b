/*
 * Completion listener that refreshes the push group whenever a Boolean task completes, whether it
 * succeeded, failed or returned false; only a null task throws.
 */
package app.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessListener<TResult> implements OnCompleteListener<Boolean> {
    public static final SuccessListener INSTANCE = new SuccessListener();

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task != null) {
            GroupHandler.INSTANCE.refreshGroup();
        } else {
            Intrinsics.checkNotNullParameter(task, "it");
            throw null;
        }
    }
}
