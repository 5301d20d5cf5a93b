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
        DlnaControlFragment dlnaControlFragment = fragment;
        if (!dlnaControlFragment.dlnaTransport.play(dlnaControlFragment.device, String.valueOf(dlnaControlFragment.videoUri))) {
            Logger.INSTANCE.writeLog(dlnaControlFragment.getPageName(), "play failed");
            return;
        }
        Logger.INSTANCE.writeLog(dlnaControlFragment.getPageName(), "play success");
        dlnaControlFragment.videoOnDevice = true;
        dlnaControlFragment.lastStatus = "";
        ImageView imageView = (ImageView) dlnaControlFragment.findView(IdRes.iv_dlna_play_or_pause);
        if (imageView != null) {
            imageView.post(new PlayIconUpdater(dlnaControlFragment, true));
        }
        DlnaControlFragment.scheduleTick(dlnaControlFragment);
    }
}
