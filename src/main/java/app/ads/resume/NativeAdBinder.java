/*
 * Takes a loaded native ad and fills the headline, body, call-to-action and icon views inside the
 * given ad view. Each view is registered with the ad view before the ad itself is attached. Views
 * are looked up by id, and a missing one is registered as null rather than failing. The ad is
 * first handed to the manager, which destroys it when its activity ends.
 */
package app.ads.resume;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import app.json.Logger;
import app.media.loader.ImageLoader;
import app.player.ui.ViewIds;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final UnifiedNativeAdView adView;

    public NativeAdBinder(NativeAdManager manager, UnifiedNativeAdView adView) {
        this.manager = manager;
        this.adView = adView;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The ad is stored before binding, so the manager can still destroy it even if binding
        // throws partway through.
        NativeAdManager.setNativeAd(this.manager, nativeAd);
        // Any exception stops binding and is logged. Views already set stay set, and setNativeAd is
        // skipped.
        try {
            UnifiedNativeAdView unifiedNativeAdView = this.adView;
            // Each asset follows the same pattern: find the view, fill it from the ad if it
            // exists, then register it or null with the ad view.
            TextView headlineView = (TextView) this.adView.findViewById(ViewIds.tv_native_ad_headline);
            if (headlineView != null) {
                Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
                headlineView.setText(nativeAd.getHeadline());
            } else {
                headlineView = null;
            }
            unifiedNativeAdView.setHeadlineView(headlineView);
            UnifiedNativeAdView unifiedNativeAdView2 = this.adView;
            TextView bodyView = (TextView) this.adView.findViewById(ViewIds.tv_native_ad_body);
            if (bodyView != null) {
                Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
                bodyView.setText(nativeAd.getBody());
            } else {
                bodyView = null;
            }
            unifiedNativeAdView2.setBodyView(bodyView);
            UnifiedNativeAdView unifiedNativeAdView3 = this.adView;
            TextView actionView = (TextView) this.adView.findViewById(ViewIds.btn_native_ad_action);
            if (actionView != null) {
                Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
                actionView.setText(nativeAd.getCallToAction());
            } else {
                actionView = null;
            }
            unifiedNativeAdView3.setCallToActionView(actionView);
            UnifiedNativeAdView unifiedNativeAdView4 = this.adView;
            ImageView imageView = (ImageView) this.adView.findViewById(ViewIds.iv_native_ad_icon);
            if (imageView != null) {
                // The icon's URI is passed to the shared ImageLoader, which fills the image view.
                ImageLoader imageLoader = ImageLoader.instance;
                Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
                NativeAd.Image icon = nativeAd.getIcon();
                // An ad without an icon leaves the icon view empty.
                if (icon != null) {
                    Uri iconUri = icon.getUri();
                    Intrinsics.checkNotNullExpressionValue(iconUri, "it.icon.uri");
                    ImageLoader.loadImage$default(imageLoader, imageView, iconUri, 0.0f, false, 0, 28);
                }
            } else {
                imageView = null;
            }
            unifiedNativeAdView4.setIconView(imageView);
            // This runs last, after every asset view has been registered, so the ad view is given
            // its complete set of asset views.
            this.adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            Logger.INSTANCE.logException("NativeAdBinder", e);
        }
    }
}
