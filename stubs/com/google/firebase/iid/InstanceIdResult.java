// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid 20.x): the FCM token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
