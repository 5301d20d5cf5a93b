/*
 * Background startup work launched by GroupHandler.showPrompts. It requests the Firebase instance
 * ID with FcmTokenListener, downloads every banner listed in the _group_content remote JSON,
 * records first-launch data in InstallTracker, and detects upgrades by comparing the stored
 * version code with the installed one. onDone fires only on the first launch, and onVersionChanged
 * fires when the stored code is lower, receiving the old code before it is overwritten. Both
 * callbacks run on the thread that runs this task, which in GroupHandler is the executor.
 */
package app.push;

import android.content.pm.PackageManager;

import app.core.Api;
import app.json.JsonMapper;
import app.json.Logger;
import app.cache.CacheFiles;
import app.cache.InstallTracker;
import app.cache.RemoteConfig;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamevel.kutogroup.bean.KTGroupItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StartupTask implements Runnable {
    /**
     * Either callback may be null; each is checked before it is invoked.
     */
    public final Function1<? super Integer, ? extends Unit> onVersionChanged;
    public final Function0<? extends Unit> onDone;

    @Override
    public final void run() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        Intrinsics.checkNotNullExpressionValue(instanceId, "FirebaseInstanceId.getInstance()");
        // The listener only logs, and this call does not wait for the ID, so the rest of run
        // continues at once.
        instanceId.getInstanceId().addOnCompleteListener(FcmTokenListener.INSTANCE);
        String groupContent = RemoteConfig.INSTANCE.getString("_group_content", false);
        // A missing _group_content throws a NullPointerException, which ends run before the
        // install and version bookkeeping below.
        if (groupContent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        KTGroupItem[] groupItems = (KTGroupItem[]) JsonMapper.INSTANCE.fromJson(groupContent, KTGroupItem[].class);
        // A null parse result skips the downloads; each banner goes through downloadFile$default
        // with mask 2, so that argument takes its default.
        if (groupItems != null) {
            for (KTGroupItem item : groupItems) {
                CacheFiles.downloadFile$default(CacheFiles.INSTANCE, item.getBanner(), null, 2);
            }
        }
        // first launch: remember the installed version and the install time
        if (InstallTracker.instance.getInstallTime() == 0L) {
            InstallTracker installTracker = InstallTracker.instance;
            try {
                // The first and current version codes both start as the installed code, or as -1
                // if the package lookup fails.
                installTracker.setFirstVersionCode(Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.INSTANCE.logException("KTSys", e);
                installTracker.setFirstVersionCode(-1);
            }
            InstallTracker installTracker2 = InstallTracker.instance;
            try {
                installTracker2.setCurrentVersionCode(Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.INSTANCE.logException("KTSys", e);
                installTracker2.setCurrentVersionCode(-1);
            }
            // The install time is set last; a later run that sees a nonzero time skips this whole
            // block.
            InstallTracker.instance.setInstallTime(System.currentTimeMillis());
            Function0<? extends Unit> doneCallback = this.onDone;
            if (doneCallback != null) {
                // onDone runs once per install, right after the install time is saved.
                doneCallback.invoke();
            }
        }
        // On the first launch this was just set to the installed code, so the upgrade branch is
        // skipped; if both lookups failed, both values are -1 and it is skipped as well.
        int lastVersionCode = InstallTracker.instance.getCurrentVersionCode();
        int versionCode;
        try {
            versionCode = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.INSTANCE.logException("KTSys", e);
            versionCode = -1;
        }
        // Example: stored 40, installed 42: 40 < 42, so onVersionChanged gets 40, then 42 is
        // stored and the next run sees no change. A downgrade leaves the stored code as it is.
        if (lastVersionCode < versionCode) {
            Function1<? super Integer, ? extends Unit> versionCallback = this.onVersionChanged;
            if (versionCallback != null) {
                versionCallback.invoke(Integer.valueOf(InstallTracker.instance.getCurrentVersionCode()));
            }
            InstallTracker installTracker3 = InstallTracker.instance;
            try {
                // If this lookup fails, -1 is stored, so the next run treats any installed code
                // above -1 as an upgrade again.
                installTracker3.setCurrentVersionCode(Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.INSTANCE.logException("KTSys", e);
                installTracker3.setCurrentVersionCode(-1);
            }
        }
    }

    public StartupTask(Function0<? extends Unit> onDone, Function1<? super Integer, ? extends Unit> onVersionChanged) {
        this.onDone = onDone;
        this.onVersionChanged = onVersionChanged;
    }
}
