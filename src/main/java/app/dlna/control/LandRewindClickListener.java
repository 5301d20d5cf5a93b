package app.dlna.control;

import android.view.View;
import android.widget.FrameLayout;

import app.resources.IdRes;

public final class LandRewindClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public LandRewindClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * The landscape twin of the portrait rewind button: forwards the click to fl_left_item.
     */
    @Override
    public final void onClick(View view) {
        ((FrameLayout) fragment.findView(IdRes.fl_left_item)).performClick();
    }
}
