package app.dlna.control;

/**
 * Posted once the control screen is built: pushes the video to the chosen device.
 */
public final class InitialPollRunnable implements Runnable {
    public final DlnaControlFragment fragment;

    public InitialPollRunnable(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void run() {
        DlnaControlFragment.refreshStatus(fragment);
    }
}
