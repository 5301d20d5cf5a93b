package app.orientation.bus;

import app.core.Api;

public final class AsyncPoster implements Poster {
    @Override
    public void post(Subscription subscription, Object obj) {
        if (subscription == null) {
            f.b.b.g.a("subscription");
            throw null;
        } else if (obj != null) {
            Api.Companion.getExecutor().execute(new AsyncPostTask(this, subscription, obj));
        } else {
            f.b.b.g.a("event");
            throw null;
        }
    }
}
