// Stand-in for com.google.android.gms.ads.AdLoader and AdLoader.Builder (Google Mobile Ads SDK 19.x), which
// load native ads. No ad network is reached: every load answers "no fill" through the AdListener on the
// main thread, unless a test handed an ad to supplyForTest() first (each supplied ad serves one load: it
// goes to the unified native ad listener, then onAdLoaded).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;

public final class AdLoader {
    private static final ArrayDeque<UnifiedNativeAd> suppliedAds = new ArrayDeque<>();

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Test hook of the stand-in: the next load delivers this ad. */
    public static synchronized void supplyForTest(UnifiedNativeAd ad) {
        suppliedAds.add(ad);
    }

    private static synchronized UnifiedNativeAd takeAd() {
        return suppliedAds.poll();
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = takeAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                if (nativeAdListener != null) {
                    nativeAdListener.onUnifiedNativeAdLoaded(ad);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
