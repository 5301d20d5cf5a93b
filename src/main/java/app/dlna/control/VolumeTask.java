package app.dlna.control;

/**
 * Moves the device's volume one step (a twentieth of its range, at least 1) up or down, within the range.
 */
public final class VolumeTask implements Runnable {
    public final DlnaControlFragment fragment;
    public final int direction;

    public VolumeTask(DlnaControlFragment dlnaControlFragment, int step) {
        fragment = dlnaControlFragment;
        direction = step;
    }

    @Override
    public final void run() {
        int maxVolume = DlnaControlFragment.fetchMaxVolume(fragment);
        int volume = DlnaControlFragment.fetchVolume(fragment) + direction * Math.max(1, maxVolume / 20);
        fragment.dlnaTransport.setVolume(fragment.device, Math.max(0, Math.min(maxVolume, volume)));
    }
}
