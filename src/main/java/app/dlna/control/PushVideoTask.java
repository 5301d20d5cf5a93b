package app.dlna.control;

import android.widget.ImageView;

import app.json.Logger;
import app.resources.IdRes;

/**
 * Sends the video's URL to the device and starts it. On success videoOnDevice is set (the
 * video is on the device), the buttons show pause, and the position and duration polling starts.
 */
public final class PushVideoTask implements Runnable {
    public final DlnaControlFragment fragment;

    public PushVideoTask(DlnaControlFragment dlnaControlFragment) {
        fragment = dlnaControlFragment;
    }

    @Override
    public final void run() {
        if (!fragment.dlnaTransport.play(fragment.device, String.valueOf(fragment.videoUri))) {
            Logger.INSTANCE.writeLog(fragment.getPageName(), "play failed");
            return;
        }
        Logger.INSTANCE.writeLog(fragment.getPageName(), "play success");
        fragment.videoOnDevice = true;
        fragment.lastStatus = "";
        ImageView imageView = (ImageView) fragment.findView(IdRes.iv_dlna_play_or_pause);
        if (imageView != null) {
            imageView.post(new PlayIconUpdater(fragment, true));
        }
        DlnaControlFragment.scheduleTick(fragment);
    }
}
