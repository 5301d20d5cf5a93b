/*
 * Entry point of the event bus: register and unregister queue PostEventTask and PostStickyTask on
 * Api's executor, and those tasks update SubscriptionRegistry, while dispatch looks subscribers up
 * by event class and tag and hands them to Dispatcher. Because registration runs on the executor,
 * an event dispatched right after register may find no subscriber yet.
 */
package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

import app.core.Api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    public static final SubscriptionRegistry registry;
    public static final Map<SubscriptionKey, CopyOnWriteArrayList<Subscription>> subscriptions = new LinkedHashMap<>();

    public final void dispatch(Object event, int tag) {
        if (event != null) {
            // The key is the event's runtime class plus the tag; when nothing matches, the event
            // is dropped silently.
            CopyOnWriteArrayList<Subscription> subscribers = registry.findSubscribers(new SubscriptionKey(event.getClass(), tag));
            if (subscribers != null) {
                Dispatcher.deliverEvent(event, subscribers);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(event, "event");
        throw null;
    }

    public final void unregister(Object obj) {
        if (obj != null) {
            Api.Companion.getExecutor().execute(new PostStickyTask(obj));
        } else {
            Intrinsics.checkNotNullParameter(obj, "obj");
            throw null;
        }
    }

    public final void register(Object obj) {
        if (obj != null) {
            Api.Companion.getExecutor().execute(new PostEventTask(obj));
        } else {
            Intrinsics.checkNotNullParameter(obj, "obj");
            throw null;
        }
    }

    // Default-argument bridge: bit 2 of the mask means the tag was left out and defaults to 0.
    public static void dispatch$default(EventBus eventBus, Object event, int tag, int mask) {
        eventBus.dispatch(event, (mask & 2) != 0 ? 0 : tag);
    }

    static {
        // Runs after the field initializers above it, so subscriptions already holds its map when
        // the registry receives it.
        registry = new SubscriptionRegistry(subscriptions);
    }
}
