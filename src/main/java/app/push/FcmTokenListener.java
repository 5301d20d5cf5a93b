/*
 * Shared completion listener for the Firebase instance-ID request made in StartupTask: a failed
 * task logs its exception as an error, and a successful one logs only whether a token came back,
 * never the token itself.
 */
package app.push;

import app.json.Logger;
import util.text.TextUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public static final FcmTokenListener INSTANCE = new FcmTokenListener();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // A null task makes checkNotNullParameter throw, so the throw null after it is never
        // reached.
        if (task == null) {
            Intrinsics.checkNotNullParameter(task, "task");
            throw null;
        } else if (!task.isSuccessful()) {
            Logger logger = Logger.INSTANCE;
            String message = TextUtil.newBuilder("firebase getInstanceId failed, msg=").append(task.getException()).toString();
            logger.logError(logger.getCallerLocation(2), message);
        } else {
            InstanceIdResult result = task.getResult();
            // A successful task can still carry a null result; that case is logged as missing.
            String token = result != null ? result.getToken() : null;
            Logger.INSTANCE.logInfo("firebase token " + (token != null ? "received" : "missing"));
        }
    }
}
