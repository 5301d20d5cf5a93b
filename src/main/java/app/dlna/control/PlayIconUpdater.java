/*
 * PushVideoTask and PlayPauseTask build it with the state the device should now be in and post it
 * to a view, so the icon swap follows the device call.
 */
package app.dlna.control;

import android.widget.ImageView;

import app.core.util.StringResources;
import app.resources.DrawableRes;
import app.resources.IdRes;

/**
 * Shows pause on both play/pause buttons while the device plays, play otherwise. Runs on the UI thread.
 */
public final class PlayIconUpdater implements Runnable {
    public final DlnaControlFragment fragment;
    /**
     * The state to show, fixed at construction; run reads nothing from the device.
     */
    public final boolean playing;

    public PlayIconUpdater(DlnaControlFragment dlnaControlFragment, boolean isPlaying) {
        fragment = dlnaControlFragment;
        playing = isPlaying;
    }

    @Override
    public final void run() {
        int icon = playing ? DrawableRes.drawable_dlna_pause : DrawableRes.drawable_dlna_play;
        ImageView imageView = (ImageView) fragment.findView(IdRes.iv_dlna_play_or_pause);
        // Each of the two buttons is null-checked on its own, so a layout holding only one still
        // gets its icon.
        if (imageView != null) {
            imageView.setImageDrawable(StringResources.INSTANCE.getDrawable(icon));
        }
        ImageView imageView2 = (ImageView) fragment.findView(IdRes.iv_dlna_play_or_pause_land);
        if (imageView2 != null) {
            imageView2.setImageDrawable(StringResources.INSTANCE.getDrawable(icon));
        }
    }
}
