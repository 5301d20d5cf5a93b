package app.orientation.bus;

/**
 * Registers a given subscriber through the registry when the executor runs it.
 */
public final class PostEventTask implements Runnable {
    public final Object subscriber;

    @Override
    public final void run() {
        EventBus.registry.register(this.subscriber);
    }

    public PostEventTask(Object obj) {
        this.subscriber = obj;
    }
}
