package app.dlna.control;

import android.view.View;

import app.core.Api;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final DlnaControlFragment fragment;

    public PlayPauseClickListener(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    /**
     * Pushes the video first while it is not on the device (at the start, or after the device
     * stopped; its polling stops until the push is done); afterwards toggles play and pause.
     */
    @Override
    public final void onClick(View view) {
        if (!fragment.videoOnDevice) {
            DlnaControlFragment.cancelTick(fragment);
            DlnaControlFragment.pushVideo(fragment);
            return;
        }
        Api.getExecutor().execute(new PlayPauseTask(fragment));
    }
}
