/*
 * A click runs a VolumeTask with direction 1 on the Api executor instead of changing the device
 * volume inside the click handler.
 */
package app.dlna.control;

import android.view.View;

import app.core.Api;

public final class VolumeUpClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public VolumeUpClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * Turns the device's volume up one step.
     */
    @Override
    public final void onClick(View view) {
        Api.getExecutor().execute(new VolumeTask(fragment, 1));
    }
}
