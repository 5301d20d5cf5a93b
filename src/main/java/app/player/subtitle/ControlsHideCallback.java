/*
 * Hides the title bar, bottom bar and lock-screen icon whenever the activity's hide handler
 * delivers a message; the message contents are not read, so every message has the same effect.
 */
package app.player.subtitle;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;

public final class ControlsHideCallback implements Handler.Callback {
	public final KTVideoActivity activity;

	public ControlsHideCallback(KTVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		LinearLayout title = (LinearLayout) this.activity.findViewCached(ViewIds.ly_video_title);
		// Each view is null-checked, so a view the cache cannot find is skipped without stopping
		// the others from hiding.
		if (title != null) {
			title.setVisibility(View.GONE);
		}
		LinearLayout bottom = (LinearLayout) this.activity.findViewCached(ViewIds.ly_video_bottom);
		if (bottom != null) {
			bottom.setVisibility(View.GONE);
		}
		ImageView lockScreen = (ImageView) this.activity.findViewCached(ViewIds.iv_video_lock_screen);
		if (lockScreen != null) {
			lockScreen.setVisibility(View.GONE);
		}
		// Returning true marks the message handled, so the Handler's own handleMessage is not
		// called.
		return true;
	}
}
