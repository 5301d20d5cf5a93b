/*
 * Pairs a subscriber object with one reflected method and its ThreadMode, and calls that method
 * with an event when a poster delivers it. Exceptions from the call are logged rather than
 * rethrown, so one failing subscriber does not stop delivery to the others.
 */
package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.json.Logger;

import java.lang.reflect.Method;

public final class Subscription {
    public final Method method;
    public final Object subscriber;
    public final ThreadMode threadMode;

    public final void invoke(Object event) {
        if (event != null) {
            try {
                // The method must take one parameter that accepts the event; a wrong signature or
                // an exception thrown by the subscriber arrives here as an Exception and is
                // logged.
                this.method.invoke(this.subscriber, new Object[]{event});
            } catch (Exception e) {
                Logger.INSTANCE.logException(e);
            }
        } else {
            Intrinsics.checkNotNullParameter(event, "event");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || Reflection.getOrCreateKotlinClass(obj.getClass()) != Reflection.getOrCreateKotlinClass(Subscription.class)) {
            return false;
        }
        Subscription other = (Subscription) obj;
        Object thisSubscriber = this.subscriber;
        // Equality needs the same subscriber instance and the same method name; thread mode and
        // parameter types are not compared.
        if (thisSubscriber != other.subscriber || !Intrinsics.areEqual((Object) this.method.getName(), (Object) other.method.getName())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Example: subscriber hash s, method hash m and mode hash t give ((s + 217) * 31 + m) * 31
        // + t.
        return this.threadMode.hashCode() + ((this.method.hashCode() + ((this.subscriber.hashCode() + 217) * 31)) * 31);
    }

    public Subscription(Object subscriber, Method method, ThreadMode threadMode) {
        if (subscriber == null) {
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");
            throw null;
        } else if (method == null) {
            Intrinsics.checkNotNullParameter(method, "targetMethod");
            throw null;
        } else if (threadMode != null) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
        } else {
            Intrinsics.checkNotNullParameter(threadMode, "threadMode");
            throw null;
        }
    }
}
