package app.cache;

import android.app.Activity;

import app.permission.PermissionManager;

import f.b.a.a_2;
import f.b.b.g;
import f.j;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    public static void requestPermission$default(PermissionHelper permissionHelper, Activity activity, String[] permissions, a_2 onGranted, a_2 onDenied, int i) {
        // Mask bit 8 marks onDenied as omitted, so it defaults to null.
        if ((i & 8) != 0) {
            onDenied = null;
        }
        permissionHelper.requestPermission(activity, permissions, onGranted, onDenied);
    }

    public final void requestPermission(Activity activity, String[] permissions, a_2<j> onGranted, a_2<j> onDenied) {
        if (activity == null) {
            g.a("activity");
        }
        if (permissions == null) {
            g.a("permissions");
        }
        // When every permission is already held, onGranted runs at once and no request or dialog
        // happens.
        if (PermissionManager.instance.hasAllPermissions(activity, permissions)) {
            if (onGranted != null) {
                onGranted.b();
            }
            return;
        }
        PermissionCallback permissionCallback = new PermissionCallback(activity, onDenied, onGranted);
        // Otherwise PermissionCallback carries the denial path, with onDenied passed before
        // onGranted.
        PermissionManager.instance.requestPermissions(activity, permissions, permissionCallback);
    }
}
