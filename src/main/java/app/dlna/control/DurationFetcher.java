package app.dlna.control;

import android.widget.ImageView;

import app.resources.IdRes;

public final class DurationFetcher implements Runnable {
    public final PollHandler handler;

    @Override
    public final void run() {
        int pollDuration = DlnaControlFragment.pollDuration(handler.fragment);
        // Only a positive duration is stored in duration and shown. Otherwise duration is left
        // unchanged, and PollHandler, which fetches while duration is 0, tries again next tick.
        if (pollDuration > 0) {
            DlnaControlFragment dlnaControlFragment = handler.fragment;
            dlnaControlFragment.duration = pollDuration;
            ImageView imageView = (ImageView) dlnaControlFragment.findView(IdRes.iv_dlna_play_or_pause);
            if (imageView != null) {
                imageView.post(new DurationUpdater(pollDuration, this));
            }
        }
    }

    public DurationFetcher(PollHandler pollHandler) {
        handler = pollHandler;
    }
}
