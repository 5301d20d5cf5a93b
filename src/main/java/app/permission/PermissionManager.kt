/*
 * Tracks runtime permission requests and sends their outcomes to PermissionAction callbacks. On
 * first use it loads the permission names declared as fields of Manifest.permission. hasPermission
 * treats names outside that set as granted, and requestPermissions reports them as NOT_FOUND.
 * requestPermissions registers the action, answers at once for unknown or already granted names,
 * and asks the activity only for the missing ones, with request code 1. The activity must then
 * pass the system result to onRequestPermissionsResult, which feeds each pending action and drops
 * those that complete. Every method synchronizes on the object.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core.Api
import app.json.Logger
import unnamed.PermissionActionTask
import unnamed.GrantedCallbackTask

object PermissionManager {

    enum class PermissionResult {
        GRANTED,
        DENIED,
        NOT_FOUND
    }

    /**
     * Names currently out to the system; requestPermissions adds them and
     * onRequestPermissionsResult removes them.
     */
    val pendingPermissions = HashSet<String>(1)
    val manifestPermissions = HashSet<String>(1)
    /**
     * Actions that are still waiting. An action leaves when a result completes it, or when
     * requestPermissions settles it without a system request.
     */
    val pendingActions = ArrayList<PermissionAction>(1)
    init {
        loadManifestPermissions()
    }

    /**
     * Checks every permission without stopping early. An empty array gives true and a null context
     * gives false.
     */
    @Synchronized fun hasAllPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (context == null) {
            return false
        }
        var result = true
        for (permission in permissions) {
            result = result and hasPermission(context, permission)
        }
        return result
    }

    @Synchronized fun hasPermission(context: Context?, permission: String): Boolean {
        if (context == null) {
            return false
        }
        // Permissions this platform does not know count as granted
        return ContextCompat.checkSelfPermission(context, permission) ==
               PackageManager.PERMISSION_GRANTED ||
               !manifestPermissions.contains(permission)
    }

    @Synchronized fun onRequestPermissionsResult(permissions: Array<String>, results: IntArray) {
        // Uses only the first min(names, results) entries; for example, 3 names with 2 results
        // uses 2.
        var size = permissions.size
        if (results.size < size) {
            size = results.size
        }
        val iterator = pendingActions.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next()
            for (i in 0 until size) {
                // An action hears only the permissions it is still waiting for.
                if (permissions[i] in action.pendingPermissions && action.onRequestResult(permissions[i], results[i])) {
                    // An action is removed at the first result that completes it; later results in
                    // this batch do not reach it.
                    iterator.remove()
                    break
                }
            }
        }
        // These names leave the shared pending set whether or not any action accepted them.
        for (i in 0 until size) {
            pendingPermissions.remove(permissions[i])
        }
    }

    @Synchronized fun requestPermissions(activity: Activity?, permissions: Array<String>, action: PermissionAction) {
        // A null activity returns before the action is registered or called.
        if (activity == null) {
            return
        }
        addPendingAction(permissions, action)
        // Before Android M, permissions are granted at install time. Each name is reported from
        // its current check and the action is removed right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (permission in permissions) {
                action.onPermissionResult(permission, if (!manifestPermissions.contains(permission))
                                                          PermissionResult.NOT_FOUND
                                                      else
                                                          if (ContextCompat.checkSelfPermission(activity,
                                                                                               permission) !=
                                                              PackageManager.PERMISSION_GRANTED)
                                                              PermissionResult.DENIED
                                                          else
                                                              PermissionResult.GRANTED)
            }
            removePendingAction(action)
        } else {
            // This local list shadows the object's pendingPermissions field, which is reached
            // through this further down.
            val pendingPermissions = ArrayList<String>(permissions.size)
            for (permission in permissions) {
                if (!manifestPermissions.contains(permission)) {
                    action.onPermissionResult(permission, PermissionResult.NOT_FOUND)
                } else if (ContextCompat.checkSelfPermission(activity, permission) !=
                           PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(permission)
                } else {
                    action.onPermissionResult(permission, PermissionResult.GRANTED)
                }
            }
            // When nothing is missing, every name has already been reported, so no system request
            // is made.
            if (pendingPermissions.isEmpty()) {
                removePendingAction(action)

            } else {
                this.pendingPermissions.addAll(pendingPermissions)
                ActivityCompat.requestPermissions(activity, pendingPermissions.toTypedArray(),
                                                  1)
            }
        }
    }

    @Synchronized fun loadManifestPermissions() {
        // Reads the public fields of Manifest.permission through reflection; get ignores its
        // argument for static fields.
        val permissions = Manifest.permission::class.java.fields
        for (field in permissions) {
            try {
                manifestPermissions.add(field.get("") as String)
            } catch (e: Exception) {
                // Besides IllegalAccessException, a field that is not a static String fails the
                // cast or the get and is skipped.
                Logger.logException("KTPermission", e)
            }
        }
    }

    @Synchronized fun removePendingAction(action: PermissionAction) {
        // Compares by identity, removing every entry that is this same instance.
        pendingActions.removeAll {
            it === action
        }
    }

    /**
     * A null action is ignored. Otherwise the action's own set takes every name, including ones
     * that requestPermissions then answers at once.
     */
    @Synchronized fun addPendingAction(permissions: Array<String>, action: PermissionAction?) {
        if (action == null) {
            return
        }
        action.addPermissions(permissions)
        pendingActions.add(action)
    }

    /**
     * Holds the callbacks for one request. Its pendingPermissions set shrinks as results arrive,
     * and onPermissionResult decides when the request is done and posts the matching task to
     * Api.gHandler.
     */
    abstract class PermissionAction {
        companion object {
            val TAG = PermissionAction::class.java.simpleName
        }

        val pendingPermissions = HashSet<String>(1)

        abstract fun onPermissionAction(permission: String)
        /**
         * Result code 0, which is PackageManager.PERMISSION_GRANTED, becomes GRANTED; any other
         * value, such as -1, becomes DENIED.
         */
        @Synchronized fun onRequestResult(permission: String, result: Int): Boolean {
            return onPermissionResult(permission, if (result == 0)
                                                      PermissionResult.GRANTED
                                                  else
                                                      PermissionResult.DENIED)
        }

        @Synchronized fun logPermissionNotFound(permission: String): Boolean {
            Log.d(TAG, "Permission not found: $permission")
            return true
        }

        /**
         * Removes the name first. GRANTED completes only when no names remain and then posts
         * GrantedCallbackTask with 0. DENIED completes at once and posts PermissionActionTask with
         * that name. NOT_FOUND logs the name and completes like GRANTED, but with 1. Example: with
         * {A, B} pending, A granted leaves {B} and returns false, then B denied posts the task and
         * returns true.
         */
        @Synchronized fun onPermissionResult(permission: String, result: PermissionResult): Boolean {
            pendingPermissions.remove(permission)
            if (result === PermissionResult.GRANTED) {
                if (pendingPermissions.isEmpty()) {
                    Api.gHandler.post(GrantedCallbackTask(0, this))
                    return true
                }
            } else if (result === PermissionResult.DENIED) {
                Api.gHandler.post(PermissionActionTask(0, this, permission))
                return true
            } else if (result === PermissionResult.NOT_FOUND) {
                logPermissionNotFound(permission)
                if (pendingPermissions.isEmpty()) {
                    Api.gHandler.post(GrantedCallbackTask(1, this))
                    return true
                }
            }
            return false
        }

        @Synchronized fun addPermissions(permissions: Array<String>) {
            pendingPermissions.addAll(permissions)
        }
    }
}
