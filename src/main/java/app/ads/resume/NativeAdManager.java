package app.ads.resume;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.RemoteException;

import app.cache.RemoteConfig;
import app.core.Api;
import app.json.Logger;

import c.d.b.a.a.b.k;
import c.d.b.a.a.i_2;
import c.d.b.a.d.b.p;
import c.d.b.a.g.a.QZ;
import c.d.b.a.g.a.Se;
import c.d.b.a.g.a.Ub;
import c.d.b.a.g.a.ZZ;
import c.d.b.a.g.a.ac;
import c.d.b.a.g.a.vZ;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e.a.a.a.a.b.t;

import f.b.a.a_2;
import f.b.b.g;
import f.b.b.m;
import f.b.b.o;
import f.j;

/**
 * Tied to one activity. The Application reports lifecycle events for every activity, so each
 * callback compares against this.activity and ignores the others.
 */
public final class NativeAdManager implements Application.ActivityLifecycleCallbacks {

    public static final class Companion {
        public static final f.e.h[] $$delegatedProperties;

        static {
            f.e.h[] properties = new f.e.h[1];
            m property = new m(o.a(Companion.class), "resumeAd", "getResumeAd()Lcom/google/android/gms/ads/InterstitialAd;");
            o.a.a(property);
            properties[0] = property;
            $$delegatedProperties = properties;
        }

        public Companion(f.b.b.e_2 marker) {
        }

        public final i_2 getResumeAd2() {
            f.c_2 lazy = NativeAdManager.resumeAdLazy;
            Companion companion = NativeAdManager.Companion;
            f.e.h property = $$delegatedProperties[0];
            return (i_2) ((f.f_2) lazy).a();
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final long resumeAdGap;
    public static final f.c_2 resumeAdLazy;
    public static long startTime;
    public final String tag;
    public final Activity activity;
    public k nativeAd;

    static {
        // Set at class load, so the first resume ad shows only once resumeAdGap has passed after
        // that. For example, a gap of 60000 means one minute.
        startTime = System.currentTimeMillis();
        // Compared against differences of currentTimeMillis, so the remote value counts as
        // milliseconds.
        resumeAdGap = RemoteConfig.getLong$default(RemoteConfig.INSTANCE, "resume_ad_gap", false, 2);
        resumeAdLazy = t.a(ResumeAdFactory.instance);
    }

    public NativeAdManager(Activity activity) {
        if (activity != null) {
            this.activity = activity;
            this.tag = "KTAdManager";
            this.activity.getApplication().registerActivityLifecycleCallbacks(this);
        } else {
            // A null activity throws instead of registering.
            g.a("activity");
            throw null;
        }
    }

    public static final void access$setNativeAd$p(NativeAdManager nativeAdManager, k nativeAd) {
        nativeAdManager.nativeAd = nativeAd;
    }

    public final void loadAd(String adUnitId, UnifiedNativeAdView unifiedNativeAdView, a_2<j> listener) {
        if (unifiedNativeAdView == null) {
            g.a("adView");
            throw null;
        }
        // A null or empty unit id returns without requesting anything or calling the listener.
        if (adUnitId != null && adUnitId.length() != 0) {
            Activity activity = this.activity;
            // Debug builds always request this fixed unit id instead of the one passed in.
            String unitId = Api.isDebug() ? "ca-app-pub-3940256099942544/2247696110" : adUnitId;
            p.a((Object) activity, (Object) "context cannot be null");
            ZZ zz = QZ.a.c_4.a(activity, unitId, new Se());
            NativeAdBinder nativeAdBinder = new NativeAdBinder(this, unifiedNativeAdView);
            // If a listener can't be registered, the failure is logged and loading continues
            // without it.
            try {
                zz.a(new ac(nativeAdBinder));
            } catch (RemoteException e) {
                p.d("Failed to add google native ad listener", e);
            }
            ListenerInvoker listenerInvoker = new ListenerInvoker(listener);
            try {
                zz.b(new vZ(listenerInvoker));
            } catch (RemoteException e) {
                p.d("Failed to set AdListener.", e);
            }
            c.d.b.a.a.c_2 adLoader;
            try {
                adLoader = new c.d.b.a.a.c_2(activity, zz.ea());
            } catch (RemoteException e) {
                p.c("Failed to build AdLoader.", e);
                adLoader = null;
            }
            adLoader.a(new c.d.b.a.a.d_2.a_2().a());
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            // Only the most recently bound native ad is destroyed, because each new one replaces
            // nativeAd.
            k nativeAd = this.nativeAd;
            if (nativeAd != null) {
                Ub ub = (Ub) nativeAd;
                try {
                    ub.a.destroy();
                } catch (RemoteException e) {
                    p.c("", e);
                }
            }
            // Unregistering here stops the Application from holding this manager after its
            // activity is gone.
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
                pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > 86400000;
            } catch (Exception unused) {
                pastFirstDay = true;
            }
            if (pastFirstDay) {
                // Both the install age and the gap since startTime must have passed.
                if (System.currentTimeMillis() - startTime > resumeAdGap) {
                    i_2 resumeAd2 = Companion.getResumeAd2();
                    if (resumeAd2.a.b()) {
                        // startTime is reset only when the check above passes and the ad is shown,
                        // so an ad that isn't ready doesn't push back the next try.
                        startTime = System.currentTimeMillis();
                        Logger.Companion.writeLog(this.tag, "show resume ad");
                        Companion.getResumeAd2().a.c();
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
