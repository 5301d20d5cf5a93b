/*
 * Kotlin lambda used as a dialog's OK action. It first tries to open a vendor permission-details
 * settings screen for this app. If starting that throws, it opens the system application-details
 * page instead. The argument is only null-checked, and the result is Unit.
 */
package app.cache;

import android.content.Intent;
import android.net.Uri;

import app.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction extends Lambda implements Function1 {
    /**
     * Source of the Context used to read the package name and to start the activity.
     */
    public final BaseDialog dialog;

    public OpenSettingsAction(BaseDialog baseDialog) {
        super(1);
        this.dialog = baseDialog;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "it");
        }
        try {
            // If no activity handles this custom action, startActivity throws
            // ActivityNotFoundException, which lands in the catch.
            Intent intent = new Intent("com.android.setting.ACTION_GET_PERMISSION_DETAILS");
            intent.putExtra("packagename", this.dialog.getContext().getPackageName());
            this.dialog.getContext().startActivity(intent);
        } catch (Exception e) {
            // Fall back to the standard application details screen
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package:<name> URI selects this app's details page. An exception from this second
            // start propagates to the caller.
            intent.setData(Uri.fromParts("package", this.dialog.getContext().getPackageName(), null));
            this.dialog.getContext().startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
