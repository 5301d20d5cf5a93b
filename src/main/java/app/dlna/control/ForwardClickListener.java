package app.dlna.control;

import android.view.View;
import android.widget.TextView;

import app.resources.IdRes;

public final class ForwardClickListener implements View.OnClickListener {
    private static final int SKIP_SECONDS = 10;
    public final DlnaControlFragment fragment;

    public ForwardClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * Seeks SKIP_SECONDS forward from the position shown, at most to the end (the
     * duration), once the video is on the device.
     */
    @Override
    public final void onClick(View view) {
        if (!fragment.videoOnDevice) {
            return;
        }
        int position = DlnaControlFragment.parseSeconds(fragment,
                ((TextView) fragment.findView(IdRes.tv_dlna_progress)).getText().toString());
        DlnaControlFragment.seekTo(fragment, DlnaControlFragment.formatTimeOf(fragment,
                fragment.duration > 0 ? Math.min(fragment.duration, position + SKIP_SECONDS) : position + SKIP_SECONDS));
    }
}
