package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

import app.core.Api;

public final class AsyncPoster implements Poster {
    @Override
    public void post(Subscription subscription, Object obj) {
        if (subscription == null) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            throw null;
        } else if (obj != null) {
            Api.Companion.getExecutor().execute(new AsyncPostTask(this, subscription, obj));
        } else {
            Intrinsics.checkNotNullParameter(obj, "event");
            throw null;
        }
    }
}
