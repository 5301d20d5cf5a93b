/*
 * Main-thread half of a position poll: PositionPoller posts it with the polled position, and it
 * moves the seek bar and writes the formatted time into the progress text, skipping absent views.
 */
package app.dlna.control;

import android.widget.SeekBar;
import android.widget.TextView;

import app.resources.IdRes;

public final class ProgressUpdater implements Runnable {
    public final PositionPoller owner;
    public final int progress;

    public ProgressUpdater(PositionPoller positionPoller, int position) {
        owner = positionPoller;
        // Stored as polled; SeekBar.setProgress clamps it to the bar's range, so a position above
        // the maximum shows as a full bar.
        progress = position;
    }

    @Override
    public final void run() {
        SeekBar seekBar = (SeekBar) owner.handler.fragment.findView(IdRes.sb_dlna_progress);
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
        TextView textView = (TextView) owner.handler.fragment.findView(IdRes.tv_dlna_progress);
        if (textView != null) {
            textView.setText(DlnaControlFragment.formatTimeOf(owner.handler.fragment, progress));
        }
    }
}
