package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subscriber map key made of the event class plus the integer tag passed to dispatch, stored as
 * priority.
 */
public final class SubscriptionKey {
    public final Class<?> eventClass;
    public final int priority;

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass().getName() != SubscriptionKey.class.getName()) {
            return false;
        }
        SubscriptionKey subscriptionKey = (SubscriptionKey) obj;
        int i = this.priority;
        if (i != subscriptionKey.priority || !Intrinsics.areEqual((Object) this.eventClass.getName(), (Object) subscriptionKey.eventClass.getName())) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Example: with priority 0 this is (eventClass.hashCode() + 217) * 31 + 0.
        return Integer.valueOf(this.priority).hashCode() + ((this.eventClass.hashCode() + 217) * 31);
    }

    public SubscriptionKey(Class<?> cls, int i) {
        if (cls != null) {
            this.eventClass = cls;
            this.priority = i;
            return;
        }
        Intrinsics.checkNotNullParameter(cls, "eventClass");
        throw null;
    }
}
