package app.cache;

import android.app.Activity;

import app.push.Strings;
import app.permission.PermissionManager;
import app.core.util.StringResources;
import app.dialog.BaseDialog;

import f.b.a.a_2;
import f.b.b.g;

/**
 * Handles a refused permission: shows an explanation dialog whose OK opens settings. onGranted is
 * kept but not called here.
 */
public final class PermissionCallback extends PermissionManager.PermissionAction {
    public final Activity activity;
    public final a_2 onDenied;
    public final a_2 onGranted;

    public PermissionCallback(Activity activity, a_2 onDenied, a_2 onGranted) {
        this.activity = activity;
        this.onDenied = onDenied;
        this.onGranted = onGranted;
    }

    @Override
    public void onPermissionAction(String permission) {
        if (permission == null) {
            g.a("permission");
        }
        BaseDialog dialog = new BaseDialog(this.activity);
        dialog.body = StringResources.instance.getString(Strings.str_global_permission_alert);
        dialog.okAction = new OpenSettingsAction(dialog);
        // The dialog is shown before onDenied runs. onDenied may be null, and is then skipped.
        dialog.show();
        a_2 callback = this.onDenied;
        if (callback != null) {
            callback.b();
        }
    }
}
