package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

public final class DirectPoster implements Poster {
    @Override
    public void post(Subscription subscription, Object obj) {
        if (subscription == null) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            throw null;
        } else if (obj != null) {
            subscription.invoke(obj);
        } else {
            Intrinsics.checkNotNullParameter(obj, "event");
            throw null;
        }
    }
}
