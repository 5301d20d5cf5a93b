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
        DlnaControlFragment dlnaControlFragment = fragment;
        boolean playing = "PLAYING".equals(dlnaControlFragment.dlnaTransport.getState(dlnaControlFragment.device));
        if (playing ? dlnaControlFragment.dlnaTransport.pause(dlnaControlFragment.device)
                : dlnaControlFragment.dlnaTransport.resume(dlnaControlFragment.device)) {
            dlnaControlFragment.lastStatus = playing ? "PAUSED_PLAYBACK" : "PLAYING";
            ImageView imageView = (ImageView) dlnaControlFragment.findView(IdRes.iv_dlna_play_or_pause);
            if (imageView != null) {
                imageView.post(new PlayIconUpdater(dlnaControlFragment, !playing));
            }
        }
    }
}
