package app.dlna.control;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.util.StringResources;
import app.resources.DrawableRes;
import app.resources.IdRes;

/**
 * Returns the controls to their idle state after the device reports stopped: progress 0, progress
 * text 0, and the play icon on both buttons.
 */
public final class ResetUiTask implements Runnable {
    public final PositionPoller owner;

    public ResetUiTask(PositionPoller positionPoller) {
        owner = positionPoller;
    }

    @Override
    public final void run() {
        DlnaControlFragment dlnaControlFragment = owner.handler.fragment;
        // Sets videoOnDevice back to false and clears lastStatus. duration and the seek bar max are left
        // as they are, so PollHandler does not fetch the duration again.
        dlnaControlFragment.videoOnDevice = false;
        dlnaControlFragment.lastStatus = "";
        SeekBar seekBar = (SeekBar) dlnaControlFragment.findView(IdRes.sb_dlna_progress);
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        TextView textView = (TextView) dlnaControlFragment.findView(IdRes.tv_dlna_progress);
        if (textView != null) {
            textView.setText(DlnaControlFragment.formatTimeOf(dlnaControlFragment, 0));
        }
        ImageView imageView = (ImageView) dlnaControlFragment.findView(IdRes.iv_dlna_play_or_pause);
        if (imageView != null) {
            imageView.setImageDrawable(StringResources.instance.getDrawable(DrawableRes.drawable_dlna_play));
        }
        ImageView imageView2 = (ImageView) dlnaControlFragment.findView(IdRes.iv_dlna_play_or_pause_land);
        if (imageView2 != null) {
            imageView2.setImageDrawable(StringResources.instance.getDrawable(DrawableRes.drawable_dlna_play));
        }
    }
}
