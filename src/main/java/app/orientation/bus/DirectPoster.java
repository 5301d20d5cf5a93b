/*
 * Delivers on the posting thread, calling the subscriber method before post returns; a null
 * subscription or event throws instead.
 */
package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

public final class DirectPoster implements Poster {
    @Override
    public void post(Subscription subscription, Object event) {
        if (subscription == null) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            throw null;
        } else if (event != null) {
            subscription.invoke(event);
        } else {
            Intrinsics.checkNotNullParameter(event, "event");
            throw null;
        }
    }
}
