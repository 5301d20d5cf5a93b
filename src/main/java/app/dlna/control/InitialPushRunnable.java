package app.dlna.control;

/**
 * Posted once the control screen is built: pushes the video to the chosen device.
 */
public final class InitialPushRunnable implements Runnable {
    public final DlnaControlFragment fragment;

    public InitialPushRunnable(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void run() {
        DlnaControlFragment.pushVideo(fragment);
    }
}
