/*
 * Builds the single resume interstitial the first time NativeAdManager's lazy value is read. It
 * takes its unit id from remote config and starts loading only when the install is over a day old
 * and the id is non-empty. It then attaches ResumeAdLoader, so later opens and closes trigger
 * reloads.
 */
package app.ads.resume;

import android.content.pm.PackageInfo;
import android.text.format.DateUtils;

import app.cache.RemoteConfig;
import app.core.Api;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResumeAdFactory extends Lambda implements Function0 {
    public static final ResumeAdFactory instance = new ResumeAdFactory();

    public ResumeAdFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        boolean pastFirstDay;
        InterstitialAd resumeAd = new InterstitialAd(Api.getContext());
        resumeAd.setAdUnitId(RemoteConfig.INSTANCE.getString("resume_ad", false));
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
            // The ad is only preloaded once a day has passed since install.
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > DateUtils.DAY_IN_MILLIS;
        } catch (Exception unused) {
            // An unreadable install time counts as past the first day, so the first load still
            // goes ahead.
            pastFirstDay = true;
        }
        if (pastFirstDay) {
            CharSequence adUnitId = resumeAd.getAdUnitId();
            if (adUnitId != null && adUnitId.length() > 0) {
                resumeAd.loadAd(new AdRequest.Builder().build());
            }
        }
        // The listener keeps a reference to this same interstitial, so it can reload it after it
        // is shown.
        resumeAd.setAdListener(new ResumeAdLoader(resumeAd));
        return resumeAd;
    }
}
