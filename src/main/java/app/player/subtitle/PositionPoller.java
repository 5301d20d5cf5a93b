/*
 * Runs on a background thread and, until the activity is destroyed, posts a ProgressUpdater to the
 * main handler about once per progress interval. The loop wakes every 100 ms and the test is
 * strictly greater than the interval, so a 500 ms interval gives posts roughly 600 ms apart.
 */
package app.player.subtitle;

import app.core.Api;

import com.quamevel.player.core.KTVideoActivity;

public final class PositionPoller implements Runnable {
    public final KTVideoActivity activity;

    @Override
    public final void run() {
        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // Starts the clock at launch, so the first post waits a full interval.
            long lastPostTime = System.currentTimeMillis();

            while (!activity.isDestroyed()) {
                if (System.currentTimeMillis() - lastPostTime > activity.getProgressIntervalMillis()) {
                    lastPostTime = System.currentTimeMillis();
                    Api.Companion.getHandler().post(new ProgressUpdater(this));
                }
                Thread.sleep(100);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public PositionPoller(KTVideoActivity activity) {
        this.activity = activity;
    }

    // 不声明受检异常，原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
