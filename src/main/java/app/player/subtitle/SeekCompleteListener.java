/*
 * Runs when a seek finishes: replays a queued seek position if one is set, and starts playback
 * that a seek drag left waiting. The waiting state is set by GestureTouchListener when a seek drag
 * is released while the view is still seeking.
 */
package app.player.subtitle;

import android.view.View;

import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
	public final KTVideoActivity activity;

	public SeekCompleteListener(KTVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSeekComplete(IMediaPlayer iMediaPlayer) {
		// A negative pending position means nothing is queued; zero or more is sent through
		// requestSeek.
		if (this.activity.getPendingSeekPosition() >= 0) {
			KTVideoActivity.requestSeek(this.activity, this.activity.getPendingSeekPosition());
		}

		// Both conditions must hold; while isSeeking is true the start is left for a later
		// completion.
		if (!((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).isSeeking() && KTVideoActivity.getGestureState(this.activity) == KTVideoActivity.GestureState.WAITING_TO_START) {
			KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.IDLE);
			((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).start();
			// The loading view shown for the wait goes too: a local seek sends no buffering end.
			this.activity.findViewCached(ViewIds.fl_video_loading).setVisibility(View.GONE);
		}
	}
}
