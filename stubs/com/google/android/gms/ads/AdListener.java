// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK 19.x): the ad event callbacks,
// all empty by default as in the SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
