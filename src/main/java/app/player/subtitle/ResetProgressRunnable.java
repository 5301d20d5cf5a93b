/*
 * Moves the seek bar back to 0 and sets the progress label to the formatted form of zero;
 * CompletionListener posts it when playback completes, and it reaches the activity through that
 * listener's field.
 */
package app.player.subtitle;

import android.widget.SeekBar;
import android.widget.TextView;

import app.cache.FormatUtils;
import app.player.ui.ViewIds;

public final class ResetProgressRunnable implements Runnable {
	public final CompletionListener parent;

	public ResetProgressRunnable(CompletionListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		SeekBar sb_seek_bar = (SeekBar)this.parent.activity.findViewCached(ViewIds.sb_seek_bar);
		sb_seek_bar.setProgress(0);
		TextView tv_video_progress = (TextView)this.parent.activity.findViewCached(ViewIds.tv_video_progress);
		tv_video_progress.setText(FormatUtils.INSTANCE.formatDuration(0L));
	}
}
