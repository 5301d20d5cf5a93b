package app.orientation.bus;

/**
 * Posts a sticky event through the registry when the executor runs it.
 */
public final class PostStickyTask implements Runnable {
    public final Object $obj;

    @Override
    public final void run() {
        EventBus eventBus = EventBus.INSTANCE;
        EventBus.registry.postStickyEvent(this.$obj);
    }

    public PostStickyTask(Object obj) {
        this.$obj = obj;
    }
}
