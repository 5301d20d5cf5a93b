/*
 * Performs a seek on a background thread: it asks the transport to seek the device to seekTime,
 * logs the outcome, then marks the video as on the device, switches the buttons to the pause icon
 * and schedules the next polling tick.
 */
package app.dlna.control;

import android.widget.ImageView;

import app.json.Logger;
import app.resources.IdRes;

public final class SeekTask implements Runnable {
    public final DlnaControlFragment fragment;
    /**
     * Passed to the transport unchanged, so it must already be in whatever format the transport's
     * seek accepts.
     */
    public final String seekTime;

    @Override
    public final void run() {
        if (fragment.dlnaTransport.seek(fragment.device, seekTime)) {
            Logger.INSTANCE.writeLog(fragment.getPageName(), "seek success");
            ImageView imageView = (ImageView) fragment.findView(IdRes.iv_dlna_play_or_pause);
            if (imageView != null) {
                // SeekCompleteTask is posted only when the seek succeeded; the view is only the
                // route to the main thread.
                imageView.post(new SeekCompleteTask(this));
            }
        } else {
            Logger.INSTANCE.writeLog(fragment.getPageName(), "seek failed");
        }
        // Runs whether the seek succeeded or not: it sets videoOnDevice, clears
        // lastStatus, shows the pause icon and schedules the next tick.
        fragment.videoOnDevice = true;
        fragment.lastStatus = "";
        ImageView imageView2 = (ImageView) fragment.findView(IdRes.iv_dlna_play_or_pause);
        if (imageView2 != null) {
            imageView2.post(new PauseIconUpdater(this));
        }
        DlnaControlFragment.scheduleTick(fragment);
    }

    public SeekTask(DlnaControlFragment dlnaControlFragment, String str) {
        fragment = dlnaControlFragment;
        seekTime = str;
    }
}
