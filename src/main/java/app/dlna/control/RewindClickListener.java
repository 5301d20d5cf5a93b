/*
 * Handles the rewind button, which LandRewindClickListener also triggers: it reads the shown
 * position, steps it back and asks the fragment to seek.
 */
package app.dlna.control;

import android.view.View;
import android.widget.TextView;

import app.resources.IdRes;

public final class RewindClickListener implements View.OnClickListener {
    /**
     * Step in seconds; ForwardClickListener uses the same value.
     */
    private static final int SKIP_SECONDS = 10;
    public final DlnaControlFragment fragment;

    public RewindClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * Seeks SKIP_SECONDS back from the position shown, once the video is on the device.
     */
    @Override
    public final void onClick(View view) {
        if (!fragment.videoOnDevice) {
            return;
        }
        // The position comes from the progress text, not the device, so it is only as current as
        // the last poll or drag.
        int position = DlnaControlFragment.parseSeconds(fragment,
                ((TextView) fragment.findView(IdRes.tv_dlna_progress)).getText().toString());
        // Clamped at zero: at 0:07 a rewind gives max(0, -3) = 0, not a negative time.
        DlnaControlFragment.seekTo(fragment, DlnaControlFragment.formatTimeOf(fragment,
                Math.max(0, position - SKIP_SECONDS)));
    }
}
