/*
 * Key of the subscriber map that EventBus.dispatch looks up; two keys are equal when they have the
 * same tag and the same event class name.
 */
package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subscriber map key made of the event class plus the integer tag passed to dispatch, stored as
 * tag.
 */
public final class SubscriptionKey {
    public final Class<?> eventClass;
    public final int tag;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass().getName() != SubscriptionKey.class.getName()) {
            return false;
        }
        SubscriptionKey other = (SubscriptionKey) obj;
        int i = this.tag;
        // Classes are compared by name, so same-named classes from different class loaders give
        // equal keys.
        if (i != other.tag || !Intrinsics.areEqual((Object) this.eventClass.getName(), (Object) other.eventClass.getName())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Example: with tag 0 this is (eventClass.hashCode() + 217) * 31 + 0.
        return Integer.valueOf(this.tag).hashCode() + ((this.eventClass.hashCode() + 217) * 31);
    }

    /**
     * Any tag value is allowed, including negative ones; only the class is checked for null.
     */
    public SubscriptionKey(Class<?> eventClass, int tag) {
        if (eventClass != null) {
            this.eventClass = eventClass;
            this.tag = tag;
            return;
        }
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        throw null;
    }
}
