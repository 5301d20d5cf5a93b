/*
 * On playback completion clears the buffering flag, shows the center play button, resets the seek
 * bar and progress label to zero through ResetProgressRunnable, and refreshes the play controls.
 */
package app.player.subtitle;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class CompletionListener implements IMediaPlayer.OnCompletionListener {
	public final KTVideoActivity activity;

	public CompletionListener(KTVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(IMediaPlayer iMediaPlayer) {
		KTVideoActivity.setBuffering(this.activity, false);
		ImageView iv_video_center_play = (ImageView)this.activity.findViewCached(ViewIds.iv_video_center_play);
		iv_video_center_play.setVisibility(View.VISIBLE);
		((SeekBar)this.activity.findViewCached(ViewIds.sb_seek_bar)).post(new ResetProgressRunnable(this));
		// The reset is posted to the seek bar's queue, so it runs after this callback returns,
		// while this control refresh runs at once.
		KTVideoActivity.updatePlayControlsFor(this.activity);
	}
}
