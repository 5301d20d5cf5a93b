/*
 * Applies a fetched duration on the main thread: DurationFetcher posts it through a view, and it
 * sets the seek bar's maximum and the duration text, skipping either view if it is absent.
 */
package app.dlna.control;

import android.widget.SeekBar;
import android.widget.TextView;

import app.resources.IdRes;

public final class DurationUpdater implements Runnable {
    public final int maxDuration;
    public final DurationFetcher owner;

    public DurationUpdater(int duration, DurationFetcher durationFetcher) {
        maxDuration = duration;
        owner = durationFetcher;
    }

    @Override
    public final void run() {
        // Positions that ProgressUpdater later sets on this seek bar are measured against the
        // maximum set here.
        SeekBar seekBar = (SeekBar) owner.handler.fragment.findView(IdRes.sb_dlna_progress);
        if (seekBar != null) {
            seekBar.setMax(maxDuration);
        }
        TextView textView = (TextView) owner.handler.fragment.findView(IdRes.tv_dlna_duration);
        if (textView != null) {
            textView.setText(DlnaControlFragment.formatTimeOf(owner.handler.fragment, maxDuration));
        }
    }
}
