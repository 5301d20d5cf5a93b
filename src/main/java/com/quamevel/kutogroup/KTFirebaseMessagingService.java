/*
 * Reacts to each incoming push message by logging an analytics event, fetching and activating the
 * remote config, and refreshing the group. The message payload itself is not read, and new tokens
 * are only logged.
 */
package com.quamevel.kutogroup;

import app.json.Logger;
import app.push.GroupHandler;
import app.push.SuccessListener;
import app.cache.AnalyticsTracker;
import app.cache.RemoteConfig;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class KTFirebaseMessagingService extends FirebaseMessagingService {
    public final String TAG;

    public KTFirebaseMessagingService() {
        TAG = "KTFirebaseMessagingService";
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AnalyticsTracker.INSTANCE.logEvent("firebase_on_message_received");
        // fetch the remote config with the stored minimum fetch interval
        FirebaseRemoteConfig remoteConfig = RemoteConfig.INSTANCE.getFirebaseConfig();
        // The chain ends with SuccessListener.
        remoteConfig.fetchAndActivate().addOnCompleteListener(SuccessListener.INSTANCE);
        // Runs right away, without waiting for the asynchronous config fetch to finish.
        GroupHandler.INSTANCE.refreshGroup();
    }

    @Override
    public void onNewToken(String token) {
        // Only a fixed text is logged, not the token.
        Logger.INSTANCE.writeLog(TAG, "new token received");
    }
}
