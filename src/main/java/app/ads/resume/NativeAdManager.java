/*
 * Ties native ads and a shared resume interstitial to one activity. Creating a manager registers
 * it for the application's activity lifecycle callbacks. loadAd requests a native ad, which
 * NativeAdBinder stores here, and destroying the tracked activity destroys that ad and unregisters
 * the callbacks. Each time the tracked activity resumes, the lazily created interstitial is shown
 * if the install is over a day old, the configured gap has passed and the ad has loaded. The
 * last-shown time is static, so all managers share one gap.
 */
package app.ads.resume;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.format.DateUtils;

import app.cache.RemoteConfig;
import app.core.Api;
import app.json.Logger;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Reading the resume ad the first time runs ResumeAdFactory, which builds it and may start
     * loading it. Later reads return that same instance.
     */
    public static final class Companion {
        public final InterstitialAd getResumeAd() {
            Lazy lazy = NativeAdManager.resumeAdLazy;
            return (InterstitialAd) lazy.getValue();
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * The gap is in milliseconds, read from remote config once when the class is initialised.
     */
    public static final long resumeAdGap;
    public static final Lazy resumeAdLazy;
    public static long startTime;
    public final String tag;
    public final Activity activity;
    public UnifiedNativeAd nativeAd;

    static {
        // Starting the clock at class load means no resume ad appears until a full gap after the
        // class is first used.
        startTime = System.currentTimeMillis();
        resumeAdGap = RemoteConfig.INSTANCE.getLong("resume_ad_gap", false);
        resumeAdLazy = LazyKt.lazy(ResumeAdFactory.instance);
    }

    public NativeAdManager(Activity activity) {
        if (activity != null) {
            this.activity = activity;
            this.tag = "KTAdManager";
            this.activity.getApplication().registerActivityLifecycleCallbacks(this);
        } else {
            // A null activity throws here, before anything is registered.
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
    }

    public static final void setNativeAd(NativeAdManager nativeAdManager, UnifiedNativeAd nativeAd) {
        nativeAdManager.nativeAd = nativeAd;
    }

    public final void loadAd(String adUnitId, UnifiedNativeAdView unifiedNativeAdView, Function0<Unit> listener) {
        if (unifiedNativeAdView == null) {
            // A null ad view throws before any request is made.
            Intrinsics.checkNotNullParameter(unifiedNativeAdView, "adView");
            throw null;
        }
        // With a null or empty unit id nothing is requested, so neither the binder nor the
        // listener ever runs.
        if (adUnitId != null && adUnitId.length() != 0) {
            Activity activity = this.activity;
            // Debug builds always request a fixed unit id instead of the one passed in.
            String unitId = Api.isDebug() ? "ca-app-pub-3940256099942544/2247696110" : adUnitId;
            NativeAdBinder nativeAdBinder = new NativeAdBinder(this, unifiedNativeAdView);
            ListenerInvoker listenerInvoker = new ListenerInvoker(listener);
            AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                    .forUnifiedNativeAd(nativeAdBinder)
                    .withAdListener(listenerInvoker)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Lifecycle events from other activities are ignored.
        if (activity == this.activity) {
            UnifiedNativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            // Unregistering stops this manager from receiving events after its activity has ended.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        boolean pastFirstDay;
        if (activity == this.activity) {
            try {
                PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
                // The resume ad is only shown once a day has passed since install.
                pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > DateUtils.DAY_IN_MILLIS;
            } catch (Exception unused) {
                pastFirstDay = true;
            }
            if (pastFirstDay) {
                // For example, with a gap of 600000 ms, the ad becomes eligible once more than ten
                // minutes have passed since startTime.
                if (System.currentTimeMillis() - startTime > resumeAdGap) {
                    InterstitialAd resumeAd2 = Companion.getResumeAd();
                    if (resumeAd2.isLoaded()) {
                        // The clock resets only when the ad is actually shown. A resume while the
                        // ad has not loaded leaves the gap open, so the next resume tries again.
                        startTime = System.currentTimeMillis();
                        Logger.INSTANCE.writeLog(this.tag, "show resume ad");
                        Companion.getResumeAd().show();
                    }
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
