/*
 * Connects the seek bar to the video view: a user drag seeks by percentage and starts paused
 * playback, and touching the bar holds back the auto-hide of the controls until the finger lifts.
 */
package app.player.subtitle;

import android.widget.SeekBar;
import android.widget.TextView;

import app.cache.FormatUtils;
import app.json.Logger;
import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final KTVideoActivity activity;

	public SeekBarListener(KTVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Logger.INSTANCE.writeLog(this.activity.getTag(), "onProgressChanged");
		// Every call is logged, but only user changes act, and only with a positive duration;
		// progress is read as a percent, e.g. duration 200000 and progress 25 request 50000.
		if (fromUser && ((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getDuration() > 0) {
			int duration = ((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getDuration();
			KTVideoActivity.requestSeek(this.activity, duration * progress / 100);
			TextView tv_video_progress = (TextView)this.activity.findViewCached(ViewIds.tv_video_progress);
			if (tv_video_progress != null) {
				tv_video_progress.setText(FormatUtils.INSTANCE.formatDuration(((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getPosition()));
			}

			// Any user drag starts a paused video and refreshes the controls to match.
			if (!((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).isPlaying()) {
				((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).start();
				KTVideoActivity.updatePlayControlsFor(this.activity);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Pending what-0 messages on the hide handler are dropped while the bar is touched, and
		// one is queued again with getHideDelayMillis when the touch ends.
		KTVideoActivity.getHideHandler(this.activity).removeMessages(0);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		KTVideoActivity.getHideHandler(this.activity).sendEmptyMessageDelayed(0, this.activity.getHideDelayMillis());
	}
}
