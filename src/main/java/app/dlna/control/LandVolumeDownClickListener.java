/*
 * Click handler that forwards the click to the fl_bottom_item frame by calling performClick on it,
 * so that view's own listener does the work.
 */
package app.dlna.control;

import android.view.View;
import android.widget.FrameLayout;

import app.resources.IdRes;

public final class LandVolumeDownClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public LandVolumeDownClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void onClick(View view) {
        ((FrameLayout) fragment.findView(IdRes.fl_bottom_item)).performClick();
    }
}
