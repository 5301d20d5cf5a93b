package app.dlna.control;

import android.view.View;

import app.core.Api;

public final class BottomItemTapListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public BottomItemTapListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * Turns the device's volume down one step.
     */
    @Override
    public final void onClick(View view) {
        Api.getExecutor().execute(new VolumeTask(fragment, -1));
    }
}
