// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging 20.x): a message's data.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
