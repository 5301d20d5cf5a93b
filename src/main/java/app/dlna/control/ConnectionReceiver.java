/*
 * Forwards every broadcast it receives to the search fragment's updateWifiStatus without reading
 * the intent, so which broadcasts arrive depends only on how it is registered.
 */
package app.dlna.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectionReceiver extends BroadcastReceiver {
    public final DlnaSearchFragment controller;

    public ConnectionReceiver(DlnaSearchFragment dlnaSearchFragment) {
        this.controller = dlnaSearchFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.controller.updateWifiStatus();
    }
}
