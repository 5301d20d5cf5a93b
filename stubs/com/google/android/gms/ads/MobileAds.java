// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK 19.x), which can't be had here.
// Only the members the app calls; starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
