package app.dlna.control;

/**
 * One position poll outside the tick, as PollHandler's.
 */
public final class PositionPollTask implements Runnable {
    public final DlnaControlFragment fragment;

    public PositionPollTask(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void run() {
        new PositionPoller(fragment.handler).run();
    }
}
