/*
 * Entry point for push content and startup prompts. showPrompts starts StartupTask on the
 * executor, refreshes the push group, then shows at most one dialog: an update prompt when remote
 * config advertises a newer version code, otherwise a five-star prompt gated by install age,
 * rating state and remote limits. Prompt times and counts persist in InstallTracker, and push
 * items are parsed from the _push_content JSON.
 */
package app.push;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;

import app.core.Api;
import app.json.JsonMapper;
import app.json.Logger;
import app.cache.AnalyticsTracker;
import app.cache.InstallTracker;
import app.cache.RemoteConfig;
import app.dialog.FiveStarDialog;
import app.dialog.UpdateDialog;

import com.quamevel.kutogroup.bean.KTPushItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class GroupHandler {
    public static final GroupHandler INSTANCE = new GroupHandler();
    /**
     * Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * These names are mutable statics read through the getters below, so reassigning one changes
     * what every later caller reads.
     */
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
        JsonMapper jsonMapper = JsonMapper.INSTANCE;
        String pushContent = RemoteConfig.INSTANCE.getString("_push_content", false);
        if (pushContent == null) {
            pushContent = "";
        }
        // A null config value is replaced with the empty string, so fromJson always receives a
        // non-null input.
        return (KTPushItem[]) jsonMapper.fromJson(pushContent, KTPushItem[].class);
    }

    public final void refreshGroup() {
        // Hands PushNotifier's singleton to the executor instead of running it on the caller's
        // thread.
        Api.getExecutor().execute(PushNotifier.INSTANCE);
    }

    public final int getCode() {
        return CODE;
    }

    /**
     * Bits of mask clear optional arguments: 2 clears onDone, 4 clears onVersionChanged and 8 clears
     * callback. For example, mask = 6 drops the first two and keeps callback.
     */
    public static boolean showPrompts$default(GroupHandler groupHandler, Activity activity, Function0 onDone, Function1 onVersionChanged, Function0 callback, int mask) {
        if ((mask & 2) != 0) {
            onDone = null;
        }
        if ((mask & 4) != 0) {
            onVersionChanged = null;
        }
        if ((mask & 8) != 0) {
            callback = null;
        }
        // Only bits 2, 4 and 8 are tested; other bits have no effect, and activity is passed as
        // given.
        return groupHandler.showPrompts(activity, onDone, onVersionChanged, callback);
    }

    public final boolean showPrompts(Activity activity, Function0<Unit> onDone, Function1<? super Integer, Unit> onVersionChanged, Function0<Unit> callback) {
        // A null activity throws here, before any background work starts.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        // StartupTask runs concurrently, so on the first launch its install-time record may not
        // exist yet when the five-star check below reads it; a zero install time blocks that
        // dialog.
        Api.getExecutor().execute(new StartupTask(onDone, onVersionChanged));
        refreshGroup();
        int remoteVersionCode = RemoteConfig.INSTANCE.getInt("_current_version_code", false);
        boolean shown;
        // The update check is skipped when the user chose to ignore the remote version.
        if (InstallTracker.instance.getIgnoreCode() != remoteVersionCode) {
            int versionCode;
            try {
                // If the lookup fails, the installed version counts as -1, so any remote version
                // code of 0 or more looks newer.
                versionCode = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.INSTANCE.logException("KTSys", e);
                versionCode = -1;
            }
            // a newer version is published: prompt at most once a day
            if (remoteVersionCode > versionCode && System.currentTimeMillis() - InstallTracker.instance.getLastUpdatePromptTime() > DateUtils.DAY_IN_MILLIS) {
                // Example: installed 40, remote 42, last prompt 25 hours ago: 42 > 40 and 90000000
                // ms > 86400000 ms, so the time is stamped and the dialog shows.
                InstallTracker.instance.setLastUpdatePromptTime(System.currentTimeMillis());
                AnalyticsTracker.logEvent("dialog_update_show");
                new UpdateDialog(activity).show();
                shown = true;
            } else {
                shown = false;
            }
        } else {
            shown = false;
        }
        // The five-star dialog needs all of these: no update dialog on this call, not rated, the
        // remote flag on, a known install time, six days (518400000 ms) since both the install
        // and the last show, and a count below the remote limit.
        if (!shown && !InstallTracker.instance.hasRated() && RemoteConfig.INSTANCE.getBoolean("_five_star_show_dialog", false)
                && InstallTracker.instance.getInstallTime() > 0L && System.currentTimeMillis() - InstallTracker.instance.getInstallTime() > 518400000L
                && System.currentTimeMillis() - InstallTracker.instance.getFiveStarShowTime() > 518400000L
                && InstallTracker.instance.getFiveStarCount() < RemoteConfig.INSTANCE.getInt("_five_star_count_limit", false)) {
            AnalyticsTracker.logEvent("dialog_five_star_show");
            InstallTracker.instance.setFiveStarShowTime(System.currentTimeMillis());
            InstallTracker installTracker = InstallTracker.instance;
            // Example: with _five_star_count_limit 3, counts 0, 1 and 2 allow a show and each show
            // raises the count, so the dialog appears at most three times, at least six days
            // apart.
            installTracker.setFiveStarCount(installTracker.getFiveStarCount() + 1);
            new FiveStarDialog(activity).show();
            shown = true;
        }
        // True means exactly one dialog was shown on this call; the update dialog takes precedence
        // over the five-star one.
        return shown;
    }
}
