/*
 * Ends a control session once the device can no longer report a position: it stops the poll loop,
 * shows the stopped toast and finishes the host activity if one is attached.
 */
package app.dlna.control;

import android.app.Activity;

import app.json.ToastUtils;
import app.resources.StringRes;

public final class StopPlaybackTask implements Runnable {
    public final PositionPoller owner;

    public StopPlaybackTask(PositionPoller positionPoller) {
        owner = positionPoller;
    }

    @Override
    public final void run() {
        // Removing message 0 cancels the pending tick that PollHandler would otherwise keep
        // re-sending.
        owner.handler.removeMessages(0);
        ToastUtils.showMessageRes(StringRes.str_dlna_stopped);
        Activity activity = owner.handler.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
