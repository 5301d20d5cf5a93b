/*
 * Reacts to a permission refusal reported by PermissionManager. It builds a BaseDialog on the
 * stored activity, with the permission alert text as its body and an OK action that opens app
 * settings. It shows that dialog, then calls onDenied if one was given.
 */
package app.cache;

import android.app.Activity;

import app.push.Strings;
import app.permission.PermissionManager;
import app.core.util.StringResources;
import app.dialog.BaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a refused permission: shows an explanation dialog whose OK opens settings. onGranted is
 * run by GrantedCallbackTask when the permissions are granted.
 */
public final class PermissionCallback extends PermissionManager.PermissionAction {
    public final Activity activity;
    public final Function0 onDenied;
    public final Function0 onGranted;

    public PermissionCallback(Activity activity, Function0 onDenied, Function0 onGranted) {
        this.activity = activity;
        this.onDenied = onDenied;
        this.onGranted = onGranted;
    }

    @Override
    public void onPermissionAction(String permission) {
        if (permission == null) {
            Intrinsics.checkNotNullParameter(permission, "permission");
        }
        BaseDialog dialog = new BaseDialog(this.activity);
        dialog.body = StringResources.instance.getString(Strings.str_global_permission_alert);
        dialog.okAction = new OpenSettingsAction(dialog);
        dialog.show();
        // onDenied runs right after show(), which does not wait for the user to answer the dialog.
        Function0 callback = this.onDenied;
        if (callback != null) {
            callback.invoke();
        }
    }
}
