package app.orientation.bus;

public final class DirectPoster implements Poster {
    @Override
    public void post(Subscription subscription, Object obj) {
        if (subscription == null) {
            f.b.b.g.a("subscription");
            throw null;
        } else if (obj != null) {
            subscription.invoke(obj);
        } else {
            f.b.b.g.a("event");
            throw null;
        }
    }
}
