// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging 20.x), which can't
// be had here: a plain Service base class. No message ever arrives from a server; whoever starts the service
// (a test) hands a RemoteMessage to onMessageReceived itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
