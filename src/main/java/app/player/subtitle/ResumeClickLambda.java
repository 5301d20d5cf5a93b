/*
 * Handles the resume choice in the dialog: the argument is ignored, resume state 1 is saved only
 * when the dialog's ly_video_resume_default row is activated, and the activity then seeks to its
 * start position. StartOverClickLambda is the counterpart that saves 2 and requests no seek.
 */
package app.player.subtitle;

import android.widget.LinearLayout;

import app.dialog.BaseDialog;
import app.player.ui.ViewIds;
import app.settings.AppSettings;

import com.quamevel.player.core.KTVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeClickLambda extends Lambda implements Function1 {
	public final KTVideoActivity activity;
	public final BaseDialog item;

	@Override
	public final Object invoke(Object it) {
		LinearLayout resumeDefault = (LinearLayout)this.item.findViewById(ViewIds.ly_video_resume_default);
		if (resumeDefault.isActivated()) {
			AppSettings.instance.setResumeState(1);
		}

		KTVideoActivity.requestSeek(this.activity, this.activity.getStartPosition());
		return Unit.INSTANCE;
	}

	public ResumeClickLambda(BaseDialog item, KTVideoActivity activity) {
		super(1);
		this.item = item;
		this.activity = activity;
	}
}
