package app.dlna.control;

/**
 * One duration poll outside the tick, as PollHandler's.
 */
public final class DurationPollTask implements Runnable {
    public final DlnaControlFragment fragment;

    public DurationPollTask(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void run() {
        new DurationFetcher(fragment.handler).run();
    }
}
