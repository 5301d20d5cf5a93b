/*
 * Runs on the executor each tick: it polls the device position, posts the value to the UI, and
 * resets the controls when the transport reports stopped; a negative position stops polling and
 * closes the screen.
 */
package app.dlna.control;

import android.widget.ImageView;

import app.resources.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class PositionPoller implements Runnable {
    public final PollHandler handler;

    @Override
    public final void run() {
        int pollPosition = DlnaControlFragment.pollPosition(handler.fragment);
        // Zero counts as a valid position; only negative values are treated as failure.
        if (pollPosition >= 0) {
            ImageView imageView = (ImageView) handler.fragment.findView(IdRes.iv_dlna_play_or_pause);
            if (imageView != null) {
                // The play/pause view only provides the route to the main thread; the update
                // itself touches the seek bar and progress text.
                imageView.post(new ProgressUpdater(this, pollPosition));
            }
            DlnaControlFragment dlnaControlFragment = handler.fragment;
            // The state is queried on each tick after a valid position, so ResetUiTask is posted
            // again on every tick while the device stays stopped.
            if (Intrinsics.areEqual(dlnaControlFragment.dlnaTransport.getState(dlnaControlFragment.device), DlnaControlFragment.PlaybackState.stopped)) {
                ImageView imageView2 = (ImageView) handler.fragment.findView(IdRes.iv_dlna_play_or_pause);
                if (imageView2 != null) {
                    imageView2.post(new ResetUiTask(this));
                    return;
                }
                return;
            }
            return;
        }
        // a negative position means playback can no longer be queried
        handler.post(new StopPlaybackTask(this));
    }

    public PositionPoller(PollHandler pollHandler) {
        handler = pollHandler;
    }
}
