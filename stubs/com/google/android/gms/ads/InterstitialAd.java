// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK 19.x). No ad network is
// reached: every load answers "no fill" through the listener on the main thread, unless a test called
// supplyForTest() first (each supplied fill serves one load: the ad is then loaded and onAdLoaded runs).
// show() uses the loaded ad up and reports onAdOpened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private static int suppliedFills;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Test hook of the stand-in: the next load is filled. */
    public static synchronized void supplyForTest() {
        suppliedFills++;
    }

    private static synchronized boolean takeFill() {
        if (suppliedFills == 0) {
            return false;
        }
        suppliedFills--;
        return true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean filled = takeFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = filled;
            if (adListener == null) {
                return;
            }
            if (filled) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
