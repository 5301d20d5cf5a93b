/*
 * On a player error hides the title bar, bottom bar and loading overlay and shows the error panel;
 * the what and extra codes are not read, so every error produces the same screen.
 */
package app.player.subtitle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class ErrorListener implements IMediaPlayer.OnErrorListener {
	public final KTVideoActivity activity;

	public ErrorListener(KTVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
		// Unlike ControlsHideCallback these lookups are not null-checked, so each of the four
		// views has to be found by findViewCached.
		LinearLayout title = (LinearLayout) activity.findViewCached(ViewIds.ly_video_title);
		title.setVisibility(View.GONE);
		LinearLayout bottom = (LinearLayout)activity.findViewCached(ViewIds.ly_video_bottom);
		bottom.setVisibility(View.GONE);
		FrameLayout loading = (FrameLayout)activity.findViewCached(ViewIds.fl_video_loading);
		loading.setVisibility(View.GONE);
		LinearLayout error = (LinearLayout)activity.findViewCached(ViewIds.ly_video_error);
		error.setVisibility(View.VISIBLE);
		return true;
	}
}
