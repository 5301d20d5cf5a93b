package app.dlna.control;

/**
 * Posted after a seek the device accepted: reads the new position at once.
 */
public final class SeekCompleteTask implements Runnable {
    public final SeekTask owner;

    public SeekCompleteTask(SeekTask seekTask) {
        owner = seekTask;
    }

    @Override
    public final void run() {
        DlnaControlFragment.requestPosition(owner.fragment);
    }
}
