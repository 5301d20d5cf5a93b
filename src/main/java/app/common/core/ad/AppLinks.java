package app.common.core.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.Api;

/**
 * Sends the user to the store or to the feedback mail: openStorePage opens the Play Store page of a
 * package (this app's when null), sendFeedback writes a feedback mail and throws when no mail app can take
 * it.
 */
public final class AppLinks {
    public static final AppLinks instance = new AppLinks();

    public final void openStorePage(String pkgName) {
        Context context = Api.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                + (pkgName != null ? pkgName : context.getPackageName())
                + "&referrer=utm_source%3D" + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // prefer the Play Store app, fall back to any handler
        try {
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }

    public final void sendFeedback() {
        Context context = Api.getContext();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo()
                .loadLabel(context.getPackageManager()) + " feedback");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
