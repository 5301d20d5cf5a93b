/*
 * Posted by SeekTask after every seek attempt, whether it succeeded or failed; on the main thread
 * it sets the pause drawable on both iv_dlna_play_or_pause and iv_dlna_play_or_pause_land.
 */
package app.dlna.control;

import android.widget.ImageView;

import app.core.util.StringResources;
import app.resources.DrawableRes;
import app.resources.IdRes;

public final class PauseIconUpdater implements Runnable {
    public final SeekTask owner;

    public PauseIconUpdater(SeekTask seekTask) {
        owner = seekTask;
    }

    @Override
    public final void run() {
        ImageView imageView = (ImageView) owner.fragment.findView(IdRes.iv_dlna_play_or_pause);
        imageView.setImageDrawable(StringResources.instance.getDrawable(DrawableRes.drawable_dlna_pause));
        ((ImageView) owner.fragment.findView(IdRes.iv_dlna_play_or_pause_land)).setImageDrawable(StringResources.instance.getDrawable(DrawableRes.drawable_dlna_pause));
    }
}
