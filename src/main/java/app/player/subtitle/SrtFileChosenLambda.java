/*
 * Receives the subtitle file chosen in SrtFileDialog, or null, stores its absolute path or null on
 * the activity, saves that path in the history entry keyed by the video URI string, and reloads
 * the subtitle.
 */
package app.player.subtitle;

import app.history.data.HistoryDao;

import com.quamevel.player.core.KTVideoActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SrtFileChosenLambda extends Lambda implements Function1 {
	public final SrtFileClickListener listener;

	@Override
	public final Object invoke(Object value) {
		File it = (File) value;
		KTVideoActivity.setSubtitlePath(listener.activity, it != null ? it.getAbsolutePath() : null);
		// The path is read back from the activity, so history gets exactly what was set.
		HistoryDao.instance.updateSubtitle(listener.activity.getVideoUri().toString(), KTVideoActivity.getSubtitlePath(listener.activity));
		KTVideoActivity.refreshSubtitle(listener.activity);
		return Unit.INSTANCE;
	}

	public SrtFileChosenLambda(SrtFileClickListener listener) {
		super(1);
		this.listener = listener;
	}
}
