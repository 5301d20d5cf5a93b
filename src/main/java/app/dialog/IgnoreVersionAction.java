package app.dialog;

import android.widget.LinearLayout;

import app.cache.AnalyticsTracker;
import app.cache.InstallTracker;
import app.cache.RemoteConfig;

import f.b.a.b_2;
import f.b.b.g;
import f.b.b.h;
import f.j;

public final class IgnoreVersionAction extends h implements b_2 {
    public final UpdateDialog dialog;

    public IgnoreVersionAction(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
        super(1);
    }

    @Override
    public Object a(Object obj) {
        if (obj == null) {
            g.a("it");
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AnalyticsTracker.logEvent("dialog_update_cancel");
        LinearLayout ignoreCheckLy = this.dialog.ignoreCheckLayout;
        g.a(ignoreCheckLy, "ignoreCheckLy");
        if (ignoreCheckLy.isActivated()) {
            analyticsTracker = AnalyticsTracker.instance;
            AnalyticsTracker.logEvent("dialog_update_ignore");
            // The version code is read from remote config at tap time, not when the dialog opened.
            InstallTracker.instance.ignoreVersion(RemoteConfig.getInt$default(RemoteConfig.instance, "_current_version_code", false, 2));
        }
        return j.a;
    }
}
