/*
 * Feeds a push message to the messaging service and checks the notifications built from the remote
 * push list. Items with no expiry or a future expiry are posted, each with its id as the
 * notification id, and an expired item is skipped. Tapping a notification opens the video activity
 * with the item's URL. The push list is set through GroupHandlerTest.remote and restored in
 * tearDown, and the notification manager is cleared first so only this message's notifications are
 * counted.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.core.Api;

import com.google.firebase.messaging.RemoteMessage;
import com.quamevel.kutogroup.KTFirebaseMessagingService;
import com.quamevel.player.core.KTVideoActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message refreshes the group: each push item in its window and not expired is notified. */
@RunWith(RobolectricTestRunner.class)
public class PushNotifierTest {
    private final Map<String, Object> saved = new HashMap<>();

    @After
    public void tearDown() {
        GroupHandlerTest.restore(saved);
    }

    @Test
    public void pushMessagePostsTheItemsNotExpired() throws Exception {
        // Three items: 101 has no expiry, 102 expires far in the future and 103 has already
        // expired, so two notifications are expected.
        GroupHandlerTest.remote(saved, "_push_content", "["
                + "{\"id\":101,\"title\":\"One\",\"url\":\"https://example.com/1.mp4\"},"
                + "{\"id\":102,\"title\":\"Two\",\"url\":\"https://example.com/2.mp4\",\"dateExpire\":\"2999-01-01\"},"
                + "{\"id\":103,\"title\":\"Old\",\"url\":\"https://example.com/3.mp4\",\"dateExpire\":\"2000-01-01\"}]");
        NotificationManager manager = (NotificationManager) Api.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        ShadowNotificationManager notifications = shadowOf(manager);
        // The message carries an empty bundle; the notifications that follow match the remote
        // list, not the message.
        Robolectric.buildService(KTFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(new Bundle()));
        // The notifications appear only after background work, so this waits up to 100 rounds of
        // 50 ms, idling the looper each time, until two exist.
        for (int i = 0; i < 100 && notifications.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further pause and idle give a late extra notification time to appear, so the exact
        // count of 2 is meaningful.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, notifications.size());
        assertNotNull(notifications.getNotification(102));
        // a tap plays the item's URL
        Intent tap = shadowOf(notifications.getNotification(101).contentIntent).getSavedIntent();
        assertEquals("https://example.com/1.mp4", tap.getDataString());
        assertEquals(KTVideoActivity.class.getName(),
                Api.getContext().getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        // Both notifications are on the channel named by GroupHandler.pushChannel.
        assertEquals(2, notifications.getAllNotifications().stream()
                .filter(n -> n.getChannelId().equals(GroupHandler.pushChannel)).count());
    }
}
