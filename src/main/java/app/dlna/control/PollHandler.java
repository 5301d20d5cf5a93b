/*
 * Drives the control screen's polling loop: each message queues background fetches on the shared
 * executor and sends message 0 again after updateIntervalMs, so one message keeps it ticking until
 * message 0 is removed.
 */
package app.dlna.control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.core.Api;

public final class PollHandler extends Handler {
    public final DlnaControlFragment fragment;

    @Override
    public void handleMessage(Message message) {
        // the duration is fetched until it is known, the position on every tick
        if (fragment.duration == 0) {
            Api.getExecutor().execute(new DurationFetcher(this));
        }
        Api.getExecutor().execute(new PositionPoller(this));
        // Rescheduling does not wait for the fetches to finish; StopPlaybackTask ends the loop by
        // removing message 0.
        sendEmptyMessageDelayed(0, fragment.updateIntervalMs);
    }

    public PollHandler(DlnaControlFragment dlnaControlFragment, Looper looper) {
        super(looper);
        fragment = dlnaControlFragment;
    }
}
