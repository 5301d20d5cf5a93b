/*
 * Keeps the shared resume interstitial stocked by requesting a fresh ad both when the current one
 * opens and when it closes. The same rules apply as for the first load: the install must be over a
 * day old, or its age unreadable, and the unit id must be non-empty.
 */
package app.ads.resume;

import android.content.pm.PackageInfo;
import android.text.format.DateUtils;

import app.core.Api;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class ResumeAdLoader extends AdListener {
    public final InterstitialAd resumeAd;

    public ResumeAdLoader(InterstitialAd resumeAd) {
        this.resumeAd = resumeAd;
    }

    @Override
    public void onAdClosed() {
        boolean pastFirstDay;
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
            // No ads are reloaded during the first day after install.
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > DateUtils.DAY_IN_MILLIS;
        } catch (Exception unused) {
            // If the package info cannot be read, the install counts as old enough and the reload
            // proceeds.
            pastFirstDay = true;
        }
        if (pastFirstDay) {
            CharSequence adUnitId = resumeAd.getAdUnitId();
            if (adUnitId != null && adUnitId.length() > 0) {
                resumeAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Reloading on open as well as on close means a new request starts while the shown ad is still
     * on screen.
     */
    @Override
    public void onAdOpened() {
        boolean pastFirstDay;
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > DateUtils.DAY_IN_MILLIS;
        } catch (Exception unused) {
            pastFirstDay = true;
        }
        if (pastFirstDay) {
            CharSequence adUnitId = resumeAd.getAdUnitId();
            if (adUnitId != null && adUnitId.length() > 0) {
                resumeAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
