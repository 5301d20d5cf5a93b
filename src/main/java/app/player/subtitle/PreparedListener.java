/*
 * When the player reports it is prepared, clears the buffering flag, hides the loading overlay,
 * shows the pause icon and writes the formatted duration to its label, then starts progress
 * polling and installs a BufferingInfoListener that reaches the activity back through this
 * object's activity field.
 */
package app.player.subtitle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.cache.FormatUtils;
import app.player.ui.ViewIds;

import com.quamevel.player.R;
import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PreparedListener implements IMediaPlayer.OnPreparedListener {
	public final KTVideoActivity activity;

	public PreparedListener(KTVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(IMediaPlayer iMediaPlayer) {
		KTVideoActivity.setBuffering(this.activity, false);
		FrameLayout fl_video_loading = (FrameLayout) this.activity.findViewCached(ViewIds.fl_video_loading);
		fl_video_loading.setVisibility(View.GONE);
		ImageView iv_video_play = (ImageView) this.activity.findViewCached(ViewIds.iv_video_play);
		// This is the same icon BufferingInfoListener restores when buffering ends.
		iv_video_play.setImageResource(R.drawable.ic_video_pause);
		TextView tv_video_duration = (TextView) this.activity.findViewCached(ViewIds.tv_video_duration);
		tv_video_duration.setText(FormatUtils.INSTANCE.formatDuration(((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getDuration()));
		// The info listener is attached only now, after the duration text and the progress
		// polling call.
		KTVideoActivity.startProgressPollingFor(this.activity);
		((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).setOnInfoListener(new BufferingInfoListener(this));
	}
}
