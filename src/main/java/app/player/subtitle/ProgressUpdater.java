/*
 * Runs on the main thread to copy playback progress into the UI. When the main video view is
 * playing and has a known duration, it records the last play position on the activity, enables the
 * seek bar, sets its percentage and shows the formatted position. While paused, or before the
 * duration is known, nothing is changed.
 */
package app.player.subtitle;

import android.widget.SeekBar;
import android.widget.TextView;

import app.cache.FormatUtils;
import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {
    public final PositionPoller poller;

    public ProgressUpdater(PositionPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void run() {
        KTVideoView videoView = (KTVideoView) poller.activity.findViewCached(ViewIds.vv_main);
        // A positive duration is required because it is the divisor below.
        if (videoView != null && videoView.isPlaying() && videoView.getDuration() > 0) {
            KTVideoActivity activity = this.poller.activity;
            KTVideoView videoView2 = (KTVideoView) activity.findViewCached(ViewIds.vv_main);
            activity.setLastPlayPosition(videoView2 != null ? videoView2.getPosition() : 0);
            SeekBar seekBar = (SeekBar) this.poller.activity.findViewCached(ViewIds.sb_seek_bar);
            // The seek bar must exist here; only the second lookup is null-checked.
            Intrinsics.checkExpressionValueIsNotNull(seekBar, "sb_seek_bar");
            seekBar.setEnabled(true);
            SeekBar seekBar2 = (SeekBar) this.poller.activity.findViewCached(ViewIds.sb_seek_bar);
            if (seekBar2 != null) {
                // Progress is on a 0–100 scale, for example position 30000 of duration 120000
                // gives 25. The multiplication is done in int before dividing.
                seekBar2.setProgress((videoView.getPosition() * 100) / videoView.getDuration());
            }
            TextView textView = (TextView) this.poller.activity.findViewCached(ViewIds.tv_video_progress);
            if (textView != null) {
                textView.setText(FormatUtils.INSTANCE.formatDuration(videoView.getPosition()));
            }
        }
    }
}
