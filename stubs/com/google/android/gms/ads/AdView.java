// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK 19.x), a banner view. No ad network
// is reached: every load answers "no fill" through the listener on the main thread, unless a test called
// supplyForTest() first (each supplied fill serves one load, which then reports onAdLoaded).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private static int suppliedFills;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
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

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
