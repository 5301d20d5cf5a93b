package app.dlna.control;

public final class DeviceLabelUpdater implements Runnable {
    public final ControllerCallback owner;

    public DeviceLabelUpdater(ControllerCallback controllerCallback) {
        owner = controllerCallback;
    }

    /**
     * Refreshes the device label of the search controller held by the callback.
     */
    @Override
    public final void run() {
        owner.controller.updateDeviceLabel();
    }
}
