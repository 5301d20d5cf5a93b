package app.dlna.control;

import android.view.View;
import android.widget.FrameLayout;

import app.resources.IdRes;

public final class LandVolumeUpClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public LandVolumeUpClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * The landscape twin of the portrait volume-up button: forwards the click to fl_top_item.
     */
    @Override
    public final void onClick(View view) {
        ((FrameLayout) fragment.findView(IdRes.fl_top_item)).performClick();
    }
}
