package app.orientation.bus;

/**
 * Posts a normal event through the registry when the executor runs it.
 */
public final class PostEventTask implements Runnable {
    public final Object $obj;

    @Override
    public final void run() {
        EventBus eventBus = EventBus.INSTANCE;
        EventBus.registry.postEvent(this.$obj);
    }

    public PostEventTask(Object obj) {
        this.$obj = obj;
    }
}
