/*
 * Runnable that calls the transport's stop for the fragment's device; it changes no UI state.
 */
package app.dlna.control;

public final class StopTask implements Runnable {
    public final DlnaControlFragment fragment;

    @Override
    public final void run() {
        fragment.dlnaTransport.stop(fragment.device);
    }

    public StopTask(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }
}
