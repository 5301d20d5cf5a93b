package app.ads.resume;

import android.net.Uri;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.loader.ImageLoader;
import app.player.ui.ViewIds;

import c.d.b.a.a.b.k;
import c.d.b.a.d.b.p;
import c.d.b.a.g.a.Ub;
import c.d.b.a.g.a.Xa;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import f.b.b.g;

public final class NativeAdBinder implements k.a_2 {
    public final NativeAdManager manager;
    public final UnifiedNativeAdView adView;

    public NativeAdBinder(NativeAdManager nativeAdManager, UnifiedNativeAdView unifiedNativeAdView) {
        this.manager = nativeAdManager;
        this.adView = unifiedNativeAdView;
    }

    @Override // c.d.b.a.a.b.k.a_2
    public final void a(k nativeAd) {
        // Stored on the manager before any view work, so onActivityDestroyed can release the ad
        // even if binding below throws.
        NativeAdManager.access$setNativeAd$p(this.manager, nativeAd);
        // Any exception stops binding silently. Views already set stay set, and setNativeAd is
        // skipped.
        try {
            UnifiedNativeAdView unifiedNativeAdView = this.adView;
            // A view missing from the layout is registered as null for that asset instead of
            // failing.
            TextView textView = (TextView) this.adView.findViewById(ViewIds.tv_native_ad_headline);
            if (textView != null) {
                g.a(nativeAd, "it");
                textView.setText(nativeAd.a());
            } else {
                textView = null;
            }
            unifiedNativeAdView.setHeadlineView(textView);
            UnifiedNativeAdView unifiedNativeAdView2 = this.adView;
            TextView textView2 = (TextView) this.adView.findViewById(ViewIds.tv_native_ad_body);
            if (textView2 != null) {
                g.a(nativeAd, "it");
                Ub ub = (Ub) nativeAd;
                String body;
                try {
                    body = ub.a.u();
                } catch (RemoteException e) {
                    p.c("", e);
                    body = null;
                }
                textView2.setText(body);
            } else {
                textView2 = null;
            }
            unifiedNativeAdView2.setBodyView(textView2);
            UnifiedNativeAdView unifiedNativeAdView3 = this.adView;
            TextView textView3 = (TextView) this.adView.findViewById(ViewIds.btn_native_ad_action);
            if (textView3 != null) {
                g.a(nativeAd, "it");
                Ub ub = (Ub) nativeAd;
                String callToAction;
                try {
                    callToAction = ub.a.t();
                } catch (RemoteException e) {
                    p.c("", e);
                    callToAction = null;
                }
                textView3.setText(callToAction);
            } else {
                textView3 = null;
            }
            unifiedNativeAdView3.setCallToActionView(textView3);
            UnifiedNativeAdView unifiedNativeAdView4 = this.adView;
            ImageView imageView = (ImageView) this.adView.findViewById(ViewIds.iv_native_ad_icon);
            if (imageView != null) {
                ImageLoader imageLoader = ImageLoader.instance;
                g.a(nativeAd, "it");
                Xa icon = ((Ub) nativeAd).c_4;
                g.a(icon, "it.icon");
                Uri iconUri = icon.c_4;
                g.a(iconUri, "it.icon.uri");
                // Mask 28 (binary 11100) marks the last three arguments as unset, so the loader's
                // defaults replace 0.0f, false and 0.
                ImageLoader.loadImage$default(imageLoader, imageView, iconUri, 0.0f, false, 0, 28);
            } else {
                imageView = null;
            }
            unifiedNativeAdView4.setImageView(imageView);
            // Attached last, after every asset view above has been set on the ad view.
            this.adView.setNativeAd(nativeAd);
        } catch (Exception unused) {
        }
    }
}
