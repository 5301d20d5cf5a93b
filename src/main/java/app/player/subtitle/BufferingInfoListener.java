/*
 * Reacts to player info events by updating the loading overlay, the play/pause icon and the
 * buffering flag kept on the activity, which it reaches through the PreparedListener that
 * installed it. Only buffering start and buffering end change those; every event, of any type,
 * first hides the center play button and ends with a refresh of the play controls.
 */
package app.player.subtitle;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.json.Logger;
import app.player.ui.ViewIds;

import com.quamevel.player.R;
import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class BufferingInfoListener implements IMediaPlayer.OnInfoListener {
	public final PreparedListener parent;

	public BufferingInfoListener(PreparedListener parent) {
		this.parent = parent;
	}

	@Override
	public final boolean onInfo(IMediaPlayer iMediaPlayer, int type, int extra) {
		ImageView iv_video_center_play = (ImageView) parent.activity.findViewCached(ViewIds.iv_video_center_play);
		iv_video_center_play.setVisibility(View.GONE);
		// 701: buffering started, 702: buffering ended
		if (type == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
			// The overlay and play icon change only while no gesture is in progress; during a
			// seek, brightness or volume drag they are left as they are, but the buffering flag
			// below is still set.
			if (KTVideoActivity.getGestureState(parent.activity) == KTVideoActivity.GestureState.IDLE) {
				FrameLayout fl_video_loading = (FrameLayout) parent.activity.findViewCached(ViewIds.fl_video_loading);
				fl_video_loading.setVisibility(View.VISIBLE);
				ImageView iv_video_play = (ImageView) parent.activity.findViewCached(ViewIds.iv_video_play);
				iv_video_play.setImageResource(R.drawable.ic_video_play);
			}

			KTVideoActivity.setBuffering(parent.activity, true);
		} else if (type == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
			// On buffering end the position is logged, the overlay hidden, the pause icon
			// restored, the flag cleared, and the stored duration refreshed from the video view.
			Logger.INSTANCE.writeLog(parent.activity.getTag(), "buffer position = " + ((KTVideoView) parent.activity.findViewCached(ViewIds.vv_main)).getPosition());
			FrameLayout fl_video_loading = (FrameLayout) parent.activity.findViewCached(ViewIds.fl_video_loading);
			fl_video_loading.setVisibility(View.GONE);
			ImageView iv_video_play = (ImageView) parent.activity.findViewCached(ViewIds.iv_video_play);
			iv_video_play.setImageResource(R.drawable.ic_video_pause);
			KTVideoActivity.setBuffering(parent.activity, false);
			KTVideoActivity.setVideoDuration(parent.activity, ((KTVideoView) parent.activity.findViewCached(ViewIds.vv_main)).getDuration());
		}

		KTVideoActivity.updatePlayControlsFor(parent.activity);
		return false;
	}
}
