/*
 * Runs on the main thread to copy the activity's stored subtitle text into the subtitle TextView.
 * It does nothing if the subtitle has been cleared since this task was posted.
 */
package app.player.subtitle;

import android.widget.TextView;

import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SrtTextUpdater implements Runnable {
    public final SrtSyncThread thread;

    public SrtTextUpdater(SrtSyncThread thread, int position) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (KTVideoActivity.getSubtitle(this.thread.activity) != null) {
            TextView textView = (TextView) this.thread.activity.findViewCached(ViewIds.tv_video_srt);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_video_srt");
            // The text is read when the task runs, so if several updates queue up, each one shows
            // the latest stored text.
            textView.setText(KTVideoActivity.getSubtitleText(this.thread.activity));
        }
    }
}
