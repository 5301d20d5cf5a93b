/*
 * Turns a volume-down click into a task for the device.
 */
package app.dlna.control;

import android.view.View;

import app.core.Api;

public final class VolumeDownClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public VolumeDownClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * Turns the device's volume down one step.
     */
    @Override
    public final void onClick(View view) {
        // The device call runs on Api's executor, off the click thread; -1 is what VolumeTask
        // receives.
        Api.getExecutor().execute(new VolumeTask(fragment, -1));
    }
}
