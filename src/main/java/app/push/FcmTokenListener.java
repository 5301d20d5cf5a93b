package app.push;

import app.json.Logger;
import app.shared.text.util.TextUtil;

import c.d.b.a.j.h;
import c.d.c.e.Z;

import f.b.b.g;

public final class FcmTokenListener<TResult> implements c.d.b.a.j.c_2<c.d.c.e.a_2> {
    public static final FcmTokenListener INSTANCE = new FcmTokenListener();

    /**
     * Logs the outcome of the instance id request. A null task throws.
     */
    @Override
    public final void a(h<c.d.c.e.a_2> task) {
        if (task == null) {
            g.a("task");
            throw null;
        } else if (!task.d()) {
            Logger logger = Logger.instance;
            String str = TextUtil.newBuilder("firebase getInstanceId failed, msg=").append(task.a()).toString();
            logger.logError(logger.getCallerLocation(2), str);
        } else {
            c.d.c.e.a_2 result = task.b();
            // Only whether a token arrived is logged, never the token itself.
            String token = result != null ? ((Z) result).a : null;
            Logger logger2 = Logger.instance;
            logger2.logInfo("firebase token " + (token != null ? "received" : "missing"));
        }
    }
}
