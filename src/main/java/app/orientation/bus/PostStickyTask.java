package app.orientation.bus;

/**
 * Unregisters a given subscriber through the registry when the executor runs it.
 */
public final class PostStickyTask implements Runnable {
    public final Object subscriber;

    @Override
    public final void run() {
        EventBus.registry.unregister(this.subscriber);
    }

    public PostStickyTask(Object obj) {
        this.subscriber = obj;
    }
}
