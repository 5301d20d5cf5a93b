/*
 * Click handler that opens a store details page for the item's package, or this app's own package
 * when the item has none. It tags the link with this app's package as the referrer source. The
 * Play Store app is tried first; if starting it throws, the same intent is sent again without a
 * package so any handler can take it.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.Api;
import util.text.TextUtil;

import com.quamevel.kutogroup.bean.KTGroupItem;

public final class MarketClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        String pkgName = this.item.getPkgName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(TextUtil.newBuilder("market://details?id=").append(pkgName != null ? pkgName : Api.Companion.getContext()
                .getPackageName()).append("&referrer=utm_source%3D").append(Api.Companion.getContext()
                .getPackageName())
                .toString()));
        // NEW_TASK is required because the activity is started from the application context rather
        // than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // prefer the Play Store app, fall back to any handler
        try {
            intent.setPackage("com.android.vending");
            Api.Companion.getContext().startActivity(intent);
        } catch (Exception e) {
            intent.setPackage(null);
            Api.Companion.getContext().startActivity(intent);
        }

    }

    public MarketClickListener(KTGroupItem item) {
        this.item = item;
    }

    public final KTGroupItem item;
}
