/*
 * Runs a callback behind a permission check. If the activity already holds every requested
 * permission, onGranted runs at once on the caller's thread. Otherwise the request goes to
 * PermissionManager, together with a PermissionCallback that carries both callbacks for the later
 * outcome.
 */
package app.cache;

import android.app.Activity;

import app.permission.PermissionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    /**
     * Default bridge: mask bit 8 makes onDenied null; onGranted has no default.
     */
    public static void requestPermission$default(PermissionHelper permissionHelper, Activity activity, String[] permissions, Function0 onGranted, Function0 onDenied, int mask) {
        if ((mask & 8) != 0) {
            onDenied = null;
        }
        permissionHelper.requestPermission(activity, permissions, onGranted, onDenied);
    }

    public final void requestPermission(Activity activity, String[] permissions, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
        }
        if (PermissionManager.INSTANCE.hasAllPermissions(activity, permissions)) {
            if (onGranted != null) {
                onGranted.invoke();
            }
            // The early return means no request and no dialog appear when the permissions are
            // already held.
            return;
        }
        PermissionCallback permissionCallback = new PermissionCallback(activity, onDenied, onGranted);
        PermissionManager.INSTANCE.requestPermissions(activity, permissions, permissionCallback);
    }
}
