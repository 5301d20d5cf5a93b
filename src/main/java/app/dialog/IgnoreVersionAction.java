/*
 * Cancel action of UpdateDialog. It always logs the cancel. When the ignore row is activated, it
 * also logs the ignore and tells InstallTracker to skip the version code read from remote config.
 */
package app.dialog;

import android.widget.LinearLayout;

import app.cache.AnalyticsTracker;
import app.cache.InstallTracker;
import app.cache.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreVersionAction extends Lambda implements Function1 {
    public final UpdateDialog dialog;

    public IgnoreVersionAction(UpdateDialog updateDialog) {
        super(1);
        this.dialog = updateDialog;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "it");
        }
        AnalyticsTracker.logEvent("dialog_update_cancel");
        LinearLayout ignoreCheckLy = this.dialog.ignoreCheckLayout;
        Intrinsics.checkNotNullExpressionValue(ignoreCheckLy, "ignoreCheckLy");
        // ToggleClickListener flips this flag on each tap of the row, so it holds the user's last
        // choice at the moment cancel is pressed.
        if (ignoreCheckLy.isActivated()) {
            AnalyticsTracker.logEvent("dialog_update_ignore");
            // The version code is read at cancel time, not when the dialog was built.
            InstallTracker.instance.ignoreVersion(RemoteConfig.INSTANCE.getInt("_current_version_code", false));
        }
        return Unit.INSTANCE;
    }
}
