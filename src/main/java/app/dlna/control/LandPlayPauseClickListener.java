package app.dlna.control;

import android.view.View;
import android.widget.FrameLayout;

import app.resources.IdRes;

public final class LandPlayPauseClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public LandPlayPauseClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * The landscape twin of the portrait play/pause button: forwards the click to fl_center_item.
     */
    @Override
    public final void onClick(View view) {
        ((FrameLayout) fragment.findView(IdRes.fl_center_item)).performClick();
    }
}
