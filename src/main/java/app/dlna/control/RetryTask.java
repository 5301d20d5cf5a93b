package app.dlna.control;

public final class RetryTask implements Runnable {
    public final ControllerCallback owner;

    public RetryTask(ControllerCallback controllerCallback) {
        owner = controllerCallback;
    }

    /**
     * Refreshes the device label of the search fragment held by the callback.
     */
    @Override
    public final void run() {
        owner.controller.updateDeviceLabel();
    }
}
