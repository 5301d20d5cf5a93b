package app.orientation.bus;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the subscriptions of the bus: registering an object adds one Subscription for each of its
 * one-parameter @Subscribe methods, under the parameter's class and the annotation's tag.
 */
public final class SubscriptionRegistry {
    private final Map<SubscriptionKey, CopyOnWriteArrayList<Subscription>> subscriptions;

    public SubscriptionRegistry(Map<SubscriptionKey, CopyOnWriteArrayList<Subscription>> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * Registers obj. Methods of its superclasses count too, up to the platform's own classes.
     */
    public synchronized void register(Object obj) {
        for (Class<?> cls = obj.getClass(); cls != null && !isPlatformClass(cls); cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                SubscriptionKey key = new SubscriptionKey(method.getParameterTypes()[0], subscribe.tag());
                CopyOnWriteArrayList<Subscription> list = subscriptions.get(key);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subscriptions.put(key, list);
                }
                list.addIfAbsent(new Subscription(obj, method, subscribe.mode()));
            }
        }
    }

    /**
     * Unregisters obj: every subscription it owns is removed.
     */
    public synchronized void unregister(Object obj) {
        Iterator<CopyOnWriteArrayList<Subscription>> lists = subscriptions.values().iterator();
        while (lists.hasNext()) {
            CopyOnWriteArrayList<Subscription> list = lists.next();
            for (Subscription subscription : list) {
                if (subscription.subscriber == obj) {
                    list.remove(subscription);
                }
            }
            if (list.isEmpty()) {
                lists.remove();
            }
        }
    }

    public synchronized CopyOnWriteArrayList<Subscription> findSubscribers(SubscriptionKey key) {
        return subscriptions.get(key);
    }

    private static boolean isPlatformClass(Class<?> cls) {
        String name = cls.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
