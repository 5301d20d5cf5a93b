package app.cache;

import android.content.Intent;
import android.net.Uri;

import app.dialog.BaseDialog;

import f.b.a.b_2;
import f.b.b.g;
import f.b.b.h;
import f.j;

public final class OpenSettingsAction extends h implements b_2 {
    public final BaseDialog dialog;

    public OpenSettingsAction(BaseDialog baseDialog) {
        this.dialog = baseDialog;
        super(1);
    }

    @Override
    public Object a(Object obj) {
        if (obj == null) {
            g.a("it");
        }
        try {
            // Tries a permission details screen with a packagename extra first. If startActivity
            // throws, the code falls back below.
            Intent localIntent = new Intent("com.android.setting.ACTION_GET_PERMISSION_DETAILS");
            localIntent.putExtra("packagename", this.dialog.getContext().getPackageName());
            this.dialog.getContext().startActivity(localIntent);
        } catch (Exception localException) {
            // Fall back to the standard application details screen
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package scheme with this app's name opens its application details page.
            localIntent.setData(Uri.fromParts("package", this.dialog.getContext().getPackageName(), null));
            this.dialog.getContext().startActivity(localIntent);
        }
        return j.a;
    }
}
