package app.ads.resume;

import android.content.pm.PackageInfo;

import app.cache.RemoteConfig;
import app.core.Api;

import c.d.b.a.a.i_2;

public final class ResumeAdFactory extends f.b.b.h implements f.b.a.a_2 {
    public static final ResumeAdFactory instance = new ResumeAdFactory();

    public ResumeAdFactory() {
        super(0);
    }

    @Override // f.b.a.a_2
    public Object b() {
        boolean pastFirstDay;
        i_2 resumeAd = new i_2(Api.getContext());
        // The "resume_ad" config value is set before the id check below reads it.
        resumeAd.a(RemoteConfig.getString$default(RemoteConfig.INSTANCE, "resume_ad", false, 2));
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0);
            // The ad is only preloaded once a day has passed since install.
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > 86400000;
        } catch (Exception unused) {
            pastFirstDay = true;
        }
        if (pastFirstDay) {
            CharSequence adUnitId = resumeAd.a.f;
            if (adUnitId != null && adUnitId.length() > 0) {
                resumeAd.a.a(new c.d.b.a.a.d_2.a_2().a().a);
            }
        }
        // Attached after the first request, so every later reload goes through ResumeAdLoader's
        // same install-age and id checks.
        resumeAd.a(new ResumeAdLoader(resumeAd));
        return resumeAd;
    }
}
