/*
 * Sets up app-wide services when the process starts. It builds an Api.Config with app mode, log
 * mode and a settings database helper, and initializes Api with it. Then it reads the ads
 * application id from manifest metadata to start MobileAds, and loads default RemoteConfig values.
 * Api.init must come before the metadata lookup, because that lookup gets its context from the
 * companion.
 */
package com.quamevel.player;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.core.Api;
import app.json.Logger;
import app.cache.RemoteConfig;
import app.player.ui.HistoryDbHelper;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public final class KTApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Api.Companion companion = Api.Companion;
        Api.Config config = new Api.Config(this, null, null, null, null, companion.getAppMode(), companion.getLogMode(),
                companion.getLogWrapper(), companion.getLogFileMaxSize());

        Api.AppMode appMode = Api.AppMode.DEBUG;
        config.setAppMode(appMode);
        Api.LogMode logMode = Api.LogMode.CONSOLE;
        config.setLogMode(logMode);

        // With appMode set to DEBUG just above, this branch yields CONSOLE; only RELEASE turns
        // logging off.
        if (config.getAppMode() == Api.AppMode.RELEASE) {
            logMode = Api.LogMode.NULL;
        } else {
            logMode = Api.LogMode.CONSOLE;
        }

        config.setLogMode(logMode);
        // The helper must be on the config before init so that Api receives it.
        config.setDb(new HistoryDbHelper(this, "settings.db", 200, this));

        companion.init(config);

        String appKey = null;
        try {
            ApplicationInfo appInfo = companion.getContext().getPackageManager()
                    .getApplicationInfo(companion.getContext().getPackageName(), PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get("com.google.android.gms.ads.APPLICATION_ID");
            if (value != null) {
                appKey = (String) value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.INSTANCE.logException("KTSys", e);
        }
        // MobileAds starts only when the manifest declares the application id.
        if (appKey != null) {
            MobileAds.initialize(this, appKey);
        }
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // Local defaults by key: ad unit ids, a gap value for the resume ad and on/off flags.
        HashMap<String, Object> map = new HashMap<>();
        map.put("home_native_ad", "<HOME_NATIVE_AD_UNIT_ID>");
        map.put("resume_ad", "<RESUME_AD_UNIT_ID>");
        map.put("lucky_draw_ad", "<LUCKY_DRAW_AD_UNIT_ID>");
        map.put("dlna_ad_unit", "<DLNA_AD_UNIT_ID>");
        map.put("resume_ad_gap", 300000L);
        map.put("home_ad_enabled", false);
        map.put("resume_ad_enabled", true);
        map.put("_group_popup", true);
        remoteConfig.putMaps(map, false);
    }
}
