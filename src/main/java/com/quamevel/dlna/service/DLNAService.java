/*
 * Runs UPnP device discovery and a local URI proxy as a foreground service. onCreate builds the
 * shared ControlPoint and DiscoveryThread, listens for Wi-Fi state changes, starts the proxy and
 * posts a persistent notification. Start commands and Wi-Fi enable events both go through
 * startDiscoveryThread. onDestroy signals the thread to end, stops the ControlPoint and the proxy,
 * and unregisters the receiver.
 */
package com.quamevel.dlna.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;

import app.json.Logger;
import app.resources.StringRes;
import com.app.dlna.device.DiscoveryThread;
import app.proxy.UriProxy;

import com.quamevel.dlna.ui.KTActivityDLNA;

import org.cybergarage.upnp.ControlPoint;

public class DLNAService extends Service {

    /**
     * Only a change to the enabled state restarts discovery; the disabled state is only logged,
     * and every other state falls to the default branch and is ignored.
     */
    private class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getExtras().getInt(WifiManager.EXTRA_WIFI_STATE)) {
                default:
                    return;
                case WifiManager.WIFI_STATE_ENABLED:
                    Logger.INSTANCE.writeLog("DLNAService", "wifi enable");
                    DLNAService.this.startDiscoveryThread();
                    return;
                case WifiManager.WIFI_STATE_DISABLED:
                    Logger.INSTANCE.writeLog("DLNAService", "wifi disabled");
                    return;
            }
        }
    }

    public ControlPoint controlPoint;

    public DiscoveryThread discoveryThread;

    public WifiStateReceiver wifiStateReceiver;

    /**
     * Keeps a single thread. An existing one gets refresh(0), and a new one is built only after
     * onDestroy has cleared the field. Then a running thread is woken and an unstarted one is
     * started, since Thread.start may run only once per thread.
     */
    public final void startDiscoveryThread() {
        if (discoveryThread != null) {
            Logger.INSTANCE.writeLog("DLNAService", "thread is not null");
            discoveryThread.refresh(0);
        } else {
            Logger.INSTANCE.writeLog("DLNAService", "thread is null," + " create a new thread");
            discoveryThread = new DiscoveryThread(controlPoint);
        }
        if (discoveryThread.isAlive()) {
            Logger.INSTANCE.writeLog("DLNAService", "thread is alive");
            discoveryThread.wakeUp();
            return;
        }
        Logger.INSTANCE.writeLog("DLNAService", "start the thread");
        discoveryThread.start();
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the receiver registers because WIFI_STATE_CHANGED_ACTION is sticky: the
        // current state is delivered soon after registering and can reach startDiscoveryThread,
        // which needs the ControlPoint.
        controlPoint = new ControlPoint();
        discoveryThread = new DiscoveryThread(controlPoint);
        if (wifiStateReceiver == null) {
            wifiStateReceiver = new WifiStateReceiver();
            registerReceiver(wifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        }
        // 運作代理服務
        UriProxy.startServer();
        // 設置前景服務
        Notification.Builder builder;
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8.0 and later a notification needs an existing channel; low importance keeps
        // it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("dlna_channel",
                    "dlna_channel", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        // A tap on the notification opens the DLNA screen; FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        Intent intent = new Intent(this, KTActivityDLNA.class);
        builder = new Notification.Builder(this)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(getString(StringRes.str_dlna_notification_title))
            .setContentText(getString(StringRes.str_dlna_tap_to_stop_it))
            .setContentIntent(PendingIntent.getActivity(this,
                144470, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("dlna_channel");
        }
        Notification notification = builder.build();
        // The user cannot swipe the notification away while the service runs.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        // Called in onCreate because a service started with startForegroundService must enter the
        // foreground soon after, or the system stops the app.
        startForeground(144470, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (discoveryThread != null) {
            // let the discovery loop end
            discoveryThread.running = false;
            // Wakes a waiting loop so it sees the cleared flag at once.
            discoveryThread.wakeUp();
            controlPoint.stop();
            discoveryThread = null;
            controlPoint = null;
            Logger.INSTANCE.writeLog("DLNAService", "stop dlna service");
        }
        if (wifiStateReceiver != null) {
            unregisterReceiver(wifiStateReceiver);
            wifiStateReceiver = null;
        }
        UriProxy.stopServer();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request wakes discovery again; the base class picks the restart mode.
        startDiscoveryThread();
        return super.onStartCommand(intent, flags, startId);
    }
}
