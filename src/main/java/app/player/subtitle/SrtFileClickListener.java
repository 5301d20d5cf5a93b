/*
 * Opens the subtitle file dialog on click, seeded with the current subtitle path and a
 * SrtFileChosenLambda that applies the choice.
 */
package app.player.subtitle;

import android.view.View;
import android.view.Window;

import app.player.subtitle.dialog.ShowDialogTask;
import app.player.subtitle.dialog.SrtFileDialog;

import com.quamevel.player.core.KTVideoActivity;

public final class SrtFileClickListener implements View.OnClickListener {
	public final KTVideoActivity activity;

	@Override
	public final void onClick(View view) {
		SrtFileDialog dialog = new SrtFileDialog(activity, KTVideoActivity.getSubtitlePath(activity), new SrtFileChosenLambda(this));

		Window window = dialog.activity.getWindow();
		// Showing is posted to the window's decor view, so ShowDialogTask runs on a later pass of
		// the UI thread rather than inside this click.
		window.getDecorView().post(new ShowDialogTask(dialog));
	}

	public SrtFileClickListener(KTVideoActivity activity) {
		this.activity = activity;
	}
}
