package app.dlna.control;

import android.view.View;
import android.widget.FrameLayout;

import app.resources.IdRes;

public final class LandForwardClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public LandForwardClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * The landscape twin of the portrait forward button: forwards the click to fl_right_item.
     */
    @Override
    public final void onClick(View view) {
        ((FrameLayout) fragment.findView(IdRes.fl_right_item)).performClick();
    }
}
