package app.dlna.control;

import app.kit.dlna.device.DlnaContainer;

/**
 * Only carries the search fragment, so tasks built from this callback can reach it.
 */
public final class ControllerCallback implements DlnaContainer.Callback {
    public final DlnaSearchFragment controller;

    public ControllerCallback(DlnaSearchFragment dlnaSearchFragment) {
        controller = dlnaSearchFragment;
    }
}
