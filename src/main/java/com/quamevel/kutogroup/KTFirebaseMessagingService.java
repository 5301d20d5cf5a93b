package com.quamevel.kutogroup;

import c.d.b.a.g.f.gb;
import c.d.b.a.j.E;
import c.d.b.a.j.c_2;
import c.d.b.a.j.g;
import c.d.b.a.j.h;
import c.d.b.a.j.t;
import c.d.c.i.j;

import app.json.Logger;
import com.app.group.ConfigFetchListener;
import app.push.GroupHandler;
import app.cache.AnalyticsTracker;
import app.cache.RemoteConfig;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;

public final class KTFirebaseMessagingService extends FirebaseMessagingService {
    public final String TAG;

    public KTFirebaseMessagingService() {
        TAG = "KTFirebaseMessagingService";
    }

    /**
     * Every incoming message logs an analytics event, starts a remote config fetch chain and
     * refreshes the group.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AnalyticsTracker.INSTANCE.logEvent("firebase_on_message_received");
        // fetch the remote config with the stored minimum fetch interval
        FirebaseRemoteConfig remoteConfig = RemoteConfig.INSTANCE.getFirebaseConfig();
        gb fetchHandler = remoteConfig.f;
        // These values are read before the task chain, so the lambda below captures fixed values.
        boolean developerMode = remoteConfig.h.b.getBoolean("is_developer_mode_enabled", false);
        long minimumFetchInterval = fetchHandler.m.b.getLong("minimum_fetch_interval_in_seconds", gb.a);
        h fetchTask = fetchHandler.k.b().b(fetchHandler.h, task -> fetchHandler.a(developerMode, minimumFetchInterval, task));
        Executor executor = remoteConfig.b;
        c_2 completeListener = task -> remoteConfig.a(task);
        E taskImpl = (E) fetchTask;
        taskImpl.b.a(new t(executor, completeListener));
        taskImpl.f();
        g activation = j.a;
        // The chain ends with ConfigFetchListener.
        taskImpl.a(c.d.b.a.j.j.a, activation).a(remoteConfig.b, new c.d.c.i.g(remoteConfig)).a(ConfigFetchListener.INSTANCE);
        // This runs straight away and does not wait for the fetch chain above.
        GroupHandler.INSTANCE.refreshGroup();
    }

    @Override
    public void onNewToken(String token) {
        // The token is only logged and never stored or sent here.
        Logger.instance.writeLog(TAG, "new token received");
    }
}
