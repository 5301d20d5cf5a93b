package app.dlna.control;

import android.widget.SeekBar;
import android.widget.TextView;

import app.resources.IdRes;

public final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DlnaControlFragment fragment;

    public ProgressSeekBarListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * While dragged, the progress text follows the thumb (the bar counts seconds).
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            ((TextView) fragment.findView(IdRes.tv_dlna_progress)).setText(DlnaControlFragment.formatTimeOf(fragment, progress));
        }
    }

    /**
     * Polling stops while the thumb is held, so it does not jump back.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        DlnaControlFragment.cancelTick(fragment);
    }

    /**
     * Seeks the device to where the thumb was let go, once the video is on the device.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (fragment.videoOnDevice) {
            DlnaControlFragment.seekTo(fragment, DlnaControlFragment.formatTimeOf(fragment, seekBar.getProgress()));
        }
    }
}
