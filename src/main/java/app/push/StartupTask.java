package app.push;

import android.content.pm.PackageManager;

import app.core.Api;
import app.json.JsonMapper;
import app.json.Logger;
import app.cache.CacheFiles;
import app.kit.push.cache.InstallTracker;
import app.cache.RemoteConfig;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamevel.kutogroup.bean.KTGroupItem;

import f.b.b.g;

/**
 * Background startup work: it registers the token listener, downloads the group banners, records
 * first-install data and reports version upgrades.
 */
public final class StartupTask implements Runnable {
    public final f.b.a.b_2<? super Integer, ? extends f.j> onVersionChanged;
    public final f.b.a.a_2<? extends f.j> onDone;

    @Override
    public final void run() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.b();
        g.a(instanceId, "FirebaseInstanceId.getInstance()");
        instanceId.c().a(FcmTokenListener.INSTANCE);
        String groupContent = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "_group_content", false, 2);
        // A null "_group_content" throws here, so the install and version bookkeeping below is
        // skipped as well.
        if (groupContent == null) {
            g.a();
            throw null;
        }
        KTGroupItem[] groupItems = (KTGroupItem[]) JsonMapper.instance.fromJson(groupContent, KTGroupItem[].class);
        // Content that parses to null downloads nothing but does not stop the bookkeeping.
        if (groupItems != null) {
            for (KTGroupItem banner : groupItems) {
                CacheFiles.downloadFile$default(CacheFiles.instance, banner.getBanner(), null, 2);
            }
        }
        // first launch: remember the installed version and the install time
        if (InstallTracker.instance.getInstallCount() == 0) {
            // A failed package lookup stores -1 for both version codes. onDone runs only on this
            // first launch.
            InstallTracker installTracker = InstallTracker.instance;
            try {
                installTracker.setFirstVersionCode(Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.instance.logException("KTSys", e);
                installTracker.setFirstVersionCode(-1);
            }
            InstallTracker installTracker2 = InstallTracker.instance;
            try {
                installTracker2.setCurrentVersionCode(Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.instance.logException("KTSys", e);
                installTracker2.setCurrentVersionCode(-1);
            }
            InstallTracker.instance.setInstallTime(System.currentTimeMillis());
            f.b.a.a_2<? extends f.j> doneCallback = this.onDone;
            if (doneCallback != null) {
                f.j result = (f.j) doneCallback.b();
            }
        }
        int lastVersionCode = InstallTracker.instance.getLastVersionCode();
        int versionCode;
        try {
            versionCode = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.instance.logException("KTSys", e);
            versionCode = -1;
        }
        // For example, last version 41 with 42 installed runs onVersionChanged with 41, then
        // stores 42 as current. A failed lookup gives -1, which counts as an upgrade only if the
        // stored last code is lower.
        if (lastVersionCode < versionCode) {
            f.b.a.b_2<? super Integer, ? extends f.j> versionCallback = this.onVersionChanged;
            if (versionCallback != null) {
                f.j result2 = (f.j) versionCallback.a(Integer.valueOf(InstallTracker.instance.getLastVersionCode()));
            }
            InstallTracker installTracker3 = InstallTracker.instance;
            try {
                installTracker3.setCurrentVersionCode(Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.instance.logException("KTSys", e);
                installTracker3.setCurrentVersionCode(-1);
            }
        }
    }

    public StartupTask(f.b.a.a_2<? extends f.j> onDone, f.b.a.b_2<? super Integer, ? extends f.j> onVersionChanged) {
        this.onDone = onDone;
        this.onVersionChanged = onVersionChanged;
    }
}
