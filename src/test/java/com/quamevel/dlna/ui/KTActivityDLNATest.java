package com.quamevel.dlna.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Api;
import app.dlna.DlnaContainer;
import app.resources.IdRes;
import app.resources.StringRes;

import com.quamevel.dlna.service.DLNAService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.dlna.LoopbackRenderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cast screen as the player opens it, against the loopback renderer stand-in: the search lists it, picking it
 * pushes the video (pulled through the proxy), the buttons reach it and the screen follows its position.
 */
@RunWith(RobolectricTestRunner.class)
public class KTActivityDLNATest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private final byte[] video = new byte[50000];
    private int ssdpPort;
    private LoopbackRenderer renderer;
    private ActivityController<KTActivityDLNA> activity;
    private ServiceController<DLNAService> service;

    @Before
    public void loopbackOnly() throws Exception {
        System.setProperty("dlna.ssdp.host", "127.0.0.1");
        // Binding port 0 lets the system pick a free UDP port; the socket is closed at once so the
        // renderer and discovery can use that number.
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            ssdpPort = free.getLocalPort();
        }
        System.setProperty("dlna.ssdp.port", Integer.toString(ssdpPort));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        WifiManager wifi = (WifiManager) Api.getContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    @After
    public void end() {
        // A field is null when the test did not create it, or, for the activity, when the main
        // test has already destroyed it.
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        if (renderer != null) {
            renderer.close();
        }
    }

    /** Opens the cast screen for a video, as the player's cast button does, and runs the service it starts. */
    private void open(Uri uri) {
        activity = Robolectric.buildActivity(KTActivityDLNA.class, new Intent().setData(uri)).setup();
        // The activity must start DLNAService when created; the service is built from that same
        // intent and given one start command, flags 0 and start id 1.
        Intent started = shadowOf(activity.get()).getNextStartedService();
        assertEquals(DLNAService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(DLNAService.class, started).create().startCommand(0, 1);
    }

    /** Runs the main looper (its clock too) until the condition holds, at most 8 s. */
    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 160 rounds of 50 ms looper time plus a 50 ms real sleep, about 8 s of wall time;
        // on timeout the assert names what was awaited.
        for (int i = 0; i < 160 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) activity.get().findViewById(id)).getText().toString();
    }

    /**
     * Formats whole seconds as two-digit minutes and seconds: 100 gives 01:40.
     */
    private static String mmss(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private void click(int id) {
        activity.get().findViewById(id).performClick();
    }

    @Test
    public void findsRendererPushesVideoAndControlsIt() throws Exception {
        // Each byte is i*7 truncated to a byte, so the renderer's fetched copy can be compared
        // with the whole array.
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        File file = dir.newFile("clip.mp4");
        Files.write(file.toPath(), video);
        // The name is what the list row must show and the port is the test's SSDP port; the later
        // duration check of 01:40 equals 100 seconds.
        renderer = new LoopbackRenderer("Living Room TV", ssdpPort, 100);
        open(Uri.fromFile(file));
        // leaving the screen for a while and coming back keeps the search listening
        activity.pause().resume().pause().resume();

        RecyclerView list = activity.get().findViewById(IdRes.vr_list);
        until("the renderer is listed", () -> list.getChildCount() == 1);
        View item = list.getChildAt(0);
        assertEquals("Living Room TV", ((TextView) item).getText().toString());
        // The label formats the number of devices found, here 1.
        assertEquals(Api.getContext().getString(StringRes.str_dlna_device_found, 1), text(IdRes.tv_dlna_label));

        item.performClick();
        until("the video is pushed and playing", () -> "PLAYING".equals(renderer.getTransportState()));
        // awaitFetch waits up to 5000 ms for the renderer's request and returns its status; 206
        // means it asked for a range and got partial content.
        assertEquals("the renderer pulled it through the proxy with a range", 206, renderer.awaitFetch(5000));
        assertArrayEquals(video, renderer.getFetched());
        until("the duration is shown", () -> text(IdRes.tv_dlna_duration).equals("01:40"));

        click(IdRes.fl_center_item);
        until("paused", () -> "PAUSED_PLAYBACK".equals(renderer.getTransportState()));
        // The position is read once playback is paused, so it stays fixed while the screen catches
        // up.
        int paused = renderer.getPositionSeconds();
        until("the position follows", () -> text(IdRes.tv_dlna_progress).equals(mmss(paused)));
        click(IdRes.fl_right_item);
        // The right button seeks 10 s past the paused position; the renderer's log must show a
        // REL_TIME seek to that target, written as hour 0 followed by mm:ss.
        until("forward 10 s", () -> text(IdRes.tv_dlna_progress).equals(mmss(paused + 10)));
        assertEquals(paused + 10, renderer.getPositionSeconds());
        assertTrue(renderer.actions.toString(), renderer.actions.contains("Seek Unit=REL_TIME Target=0:" + mmss(paused + 10)));
        click(IdRes.fl_land_item_3);
        until("playing again", () -> "PLAYING".equals(renderer.getTransportState()));
        click(IdRes.fl_top_item);
        // Top and bottom each change the volume by one step of 5: from 20 up to 25, then back to
        // 20.
        until("volume up a step", () -> renderer.getVolume() == 25);
        click(IdRes.fl_bottom_item);
        until("volume down a step", () -> renderer.getVolume() == 20);

        activity.pause().stop().destroy();
        // Cleared so that end does not pause an already destroyed activity again.
        activity = null;
        // Destroying the screen must send stop to the renderer.
        until("leaving stops it", () -> "STOPPED".equals(renderer.getTransportState()));
    }

    @Test
    public void wifiComingBackRestartsDiscovery() {
        // Created without a start command, the service has not started its discovery thread.
        service = Robolectric.buildService(DLNAService.class).create();
        assertFalse(service.get().discoveryThread.isAlive());
        // The Wi-Fi enabled broadcast is delivered on the main looper, and that delivery starts
        // discovery.
        Api.getContext().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.get().discoveryThread.isAlive());
    }

    @Test
    public void noRendererListStaysEmpty() throws Exception {
        // No renderer exists in this test.
        open(Uri.parse("http://host/v.mp4"));
        RecyclerView list = activity.get().findViewById(IdRes.vr_list);
        // Looper time plus a real pause give discovery a chance to find something before the test
        // checks that the list is empty and the label still shows the searching text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, list.getChildCount());
        assertTrue(DlnaContainer.getInstance().getDevices().isEmpty());
        assertTrue(text(IdRes.tv_dlna_label), text(IdRes.tv_dlna_label).startsWith(Api.getContext().getString(StringRes.str_dlna_searching)));
    }
}
