package app.push;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.core.Api;
import app.json.JsonMapper;
import app.json.Logger;
import app.cache.AnalyticsTracker;
import app.kit.push.cache.InstallTracker;
import app.cache.RemoteConfig;
import app.dialog.FiveStarDialog;
import app.dialog.UpdateDialog;

import com.quamevel.kutogroup.bean.KTPushItem;

import f.b.b.g;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Decides which prompt, if any, to show at startup, and queues push refreshes on the executor.
 */
public final class GroupHandler {
    public static final GroupHandler INSTANCE = new GroupHandler();
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static String handleTag = "KTGroupHandle";
    public static String pushChannel = "push_channel";
    public static String updateChannel = "update_channel";
    public static final int CODE = 6636321;

    public final String getHandleTag() {
        return handleTag;
    }

    public final String getUpdateChannel() {
        return updateChannel;
    }

    public final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public final String getPushChannel() {
        return pushChannel;
    }

    public final KTPushItem[] getPushItems() {
        JsonMapper jsonMapper = JsonMapper.instance;
        String string = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "_push_content", false, 2);
        // Missing push content is parsed as an empty string instead of null.
        if (string == null) {
            string = "";
        }
        return (KTPushItem[]) jsonMapper.fromJson(string, KTPushItem[].class);
    }

    public final void refreshGroup() {
        Api.getExecutor().execute(PushNotifier.INSTANCE);
    }

    public final int getCode() {
        return CODE;
    }

    /**
     * Bits of i clear optional arguments: 2 clears onDone, 4 clears onVersionChanged and 8 clears
     * callback. For example, i = 6 drops the first two and keeps callback.
     */
    public static boolean showPrompts$default(GroupHandler groupHandler, Activity activity, f.b.a.a_2 onDone, f.b.a.b_2 onVersionChanged, f.b.a.a_2 callback, int i) {
        if ((i & 2) != 0) {
            onDone = null;
        }
        if ((i & 4) != 0) {
            onVersionChanged = null;
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        return groupHandler.showPrompts(activity, onDone, onVersionChanged, callback);
    }

    /**
     * Shows at most one dialog per call and returns true when one was shown. Startup work and the
     * push refresh are queued first, whatever the outcome.
     */
    public final boolean showPrompts(Activity activity, f.b.a.a_2<f.j> onDone, f.b.a.b_2<? super Integer, f.j> onVersionChanged, f.b.a.a_2<f.j> callback) {
        if (activity == null) {
            g.a("activity");
            throw null;
        }
        Api.getExecutor().execute(new StartupTask(onDone, onVersionChanged));
        refreshGroup();
        int remoteVersionCode = RemoteConfig.getInt(RemoteConfig.INSTANCE, "_current_version_code", false, 2);
        boolean z;
        // The update check is skipped when the stored current version already equals the remote
        // one.
        if (InstallTracker.instance.getCurrentVersionCode() != remoteVersionCode) {
            int versionCode;
            try {
                versionCode = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.instance.logException("KTSys", e);
                versionCode = -1;
            }
            // a newer version is published: prompt at most once a day
            if (remoteVersionCode > versionCode && System.currentTimeMillis() - InstallTracker.instance.getLastUpdatePromptTime() > 86400000L) {
                InstallTracker.instance.setLastUpdatePromptTime(System.currentTimeMillis());
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                AnalyticsTracker.logEvent("dialog_update_show");
                new UpdateDialog(activity).show();
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // The five-star dialog needs all of these: no update dialog on this call, not rated, the
        // remote flag on, a nonzero show time, six days (518400000 ms) since both the last show
        // and the last five-star time, and a count below the remote limit.
        if (!z && !InstallTracker.instance.hasRated() && RemoteConfig.getBoolean$default(RemoteConfig.INSTANCE, "_five_star_show_dialog", false, 2)
                && InstallTracker.instance.getFiveStarShowTime() > 0L && System.currentTimeMillis() - InstallTracker.instance.getFiveStarShowTime() > 518400000L
                && System.currentTimeMillis() - InstallTracker.instance.getLastFiveStarTime() > 518400000L
                && InstallTracker.instance.getFiveStarCount() < RemoteConfig.getInt(RemoteConfig.INSTANCE, "_five_star_count_limit", false, 2)) {
            AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
            AnalyticsTracker.logEvent("dialog_five_star_show");
            InstallTracker.instance.setFiveStarShowTime(System.currentTimeMillis());
            InstallTracker installTracker = InstallTracker.instance;
            installTracker.setFiveStarCount(installTracker.getFiveStarCount() + 1);
            new FiveStarDialog(activity).show();
            z = true;
        }
        return z;
    }
}
