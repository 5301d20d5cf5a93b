/*
 * Checks that EventBus finds the @Subscribe methods of a registered object and sends each
 * dispatched event to the method whose tag matches. The handler in default mode runs inside
 * dispatch, while the main-mode handler waits for the main looper. Delivery stops after
 * unregister. Registering and removing finish asynchronously, so the test polls the shared
 * registry until a subscription key appears or goes away.
 */
package app.orientation.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    /**
     * Two String handlers: tag 0 in default mode, called during dispatch, and tag 1 in main mode,
     * called only when the main looper runs.
     */
    public static class Subscriber {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void onText(String text) {
            got.add("post:" + text);
        }

        @Subscribe(mode = ThreadMode.MAIN, tag = 1)
        public void onTagged(String text) {
            got.add("main:" + text);
        }
    }

    /**
     * Polls up to 200 times, 10 ms apart, until the key's presence in the registry equals present;
     * it returns quietly on timeout, leaving the asserts after it to fail.
     */
    private static void await(Class<?> cls, int tag, boolean present) throws InterruptedException {
        for (int i = 0; i < 200 && (EventBus.registry.findSubscribers(new SubscriptionKey(cls, tag)) != null) != present; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void registeredMethodsReceiveEventsByTagUntilUnregistered() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventBus.INSTANCE.register(subscriber);
        await(String.class, 1, true);
        assertNotNull(EventBus.registry.findSubscribers(new SubscriptionKey(String.class, 0)));

        // The Kotlin default-argument bridge: mask 2 marks the second parameter, the tag, as
        // omitted, so the default applies and the tag-0 handler gets the event at once.
        EventBus.dispatch$default(EventBus.INSTANCE, "a", 0, 2);
        EventBus.INSTANCE.dispatch("b", 1);
        assertEquals(List.of("post:a"), subscriber.got);
        // The main-mode handler's call was posted to the main looper and runs only now.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("post:a", "main:b"), subscriber.got);

        EventBus.INSTANCE.unregister(subscriber);
        await(String.class, 0, false);
        assertNull(EventBus.registry.findSubscribers(new SubscriptionKey(String.class, 1)));
        // After unregister no handler receives the event, so the list keeps its two entries.
        EventBus.INSTANCE.dispatch("c", 0);
        assertEquals(2, subscriber.got.size());
    }
}
