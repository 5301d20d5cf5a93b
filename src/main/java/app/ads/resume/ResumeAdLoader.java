package app.ads.resume;

import android.content.pm.PackageInfo;

import app.core.Api;

import c.d.b.a.a.i_2;

/**
 * Each callback requests the ad again under the same rules the factory uses: not within a day of
 * install, and only with a non-empty unit id.
 */
public final class ResumeAdLoader extends c.d.b.a.a.b_2 {
    public final i_2 resumeAd;

    public ResumeAdLoader(i_2 resumeAd) {
        this.resumeAd = resumeAd;
    }

    @Override // c.d.b.a.a.b_2
    public void a() {
        boolean pastFirstDay;
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
            // No ads are reloaded during the first day after install.
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > 86400000;
        } catch (Exception unused) {
            // If the install time can't be read, the app counts as past its first day and the ad
            // loads anyway.
            pastFirstDay = true;
        }
        if (pastFirstDay) {
            CharSequence adUnitId = resumeAd.a.f;
            if (adUnitId != null && adUnitId.length() > 0) {
                i_2 ad = resumeAd;
                ad.a.a(new c.d.b.a.a.d_2.a_2().a().a);
            }
        }
    }

    @Override // c.d.b.a.a.b_2
    public void c() {
        boolean pastFirstDay;
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
            // 86400000 ms = 24 × 60 × 60 × 1000, one day.
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > 86400000;
        } catch (Exception unused) {
            pastFirstDay = true;
        }
        if (pastFirstDay) {
            CharSequence adUnitId = resumeAd.a.f;
            if (adUnitId != null && adUnitId.length() > 0) {
                i_2 ad = resumeAd;
                ad.a.a(new c.d.b.a.a.d_2.a_2().a().a);
            }
        }
    }
}
