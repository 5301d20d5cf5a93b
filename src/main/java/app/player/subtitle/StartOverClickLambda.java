/*
 * Handles the start-over choice: ignores its argument and, when the dialog's
 * ly_video_resume_default row is activated, saves resume state 2; unlike ResumeClickLambda it
 * requests no seek.
 */
package app.player.subtitle;

import android.widget.LinearLayout;

import app.dialog.BaseDialog;
import app.player.ui.ViewIds;
import app.settings.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartOverClickLambda extends Lambda implements Function1 {
	public final BaseDialog item;

	@Override
	public final Object invoke(Object it) {
		LinearLayout resumeDefault = (LinearLayout)this.item.findViewById(ViewIds.ly_video_resume_default);
		if (resumeDefault.isActivated()) {
			AppSettings.instance.setResumeState(2);
		}

		return Unit.INSTANCE;
	}

	public StartOverClickLambda(BaseDialog item) {
		super(1);
		this.item = item;
	}
}
