package app.dlna.control;

import android.widget.ImageView;

import app.resources.IdRes;

/**
 * Pauses a playing device and starts a paused one, as the device reports its state, then shows the
 * matching icon. lastStatus keeps the state it was set to.
 */
public final class PlayPauseTask implements Runnable {
    public final DlnaControlFragment fragment;

    public PlayPauseTask(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void run() {
        boolean playing = "PLAYING".equals(fragment.dlnaTransport.getState(fragment.device));
        if (playing ? fragment.dlnaTransport.pause(fragment.device)
                : fragment.dlnaTransport.resume(fragment.device)) {
            fragment.lastStatus = playing ? "PAUSED_PLAYBACK" : "PLAYING";
            ImageView imageView = (ImageView) fragment.findView(IdRes.iv_dlna_play_or_pause);
            if (imageView != null) {
                imageView.post(new PlayIconUpdater(fragment, !playing));
            }
        }
    }
}
