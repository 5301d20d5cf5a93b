package app.dlna.control;

import app.core.Api;
import app.dlna.DlnaContainer;

/**
 * Only carries the search fragment, so tasks built from this callback can reach it.
 */
public final class ControllerCallback implements DlnaContainer.Callback {
    public final DlnaSearchFragment controller;

    public ControllerCallback(DlnaSearchFragment dlnaSearchFragment) {
        controller = dlnaSearchFragment;
    }

    /**
     * Told on the discovery thread; the label and list are refreshed on the main thread.
     */
    @Override
    public void onDeviceChange() {
        Api.Companion.getHandler().post(new DeviceLabelUpdater(this));
    }
}
