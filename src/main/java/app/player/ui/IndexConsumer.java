package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexConsumer extends Lambda implements Function1 {
    public static final IndexConsumer instance;

    /**
     * Accepts any Number and returns Unit. A non-Number argument throws ClassCastException, and
     * null throws NullPointerException.
     */
    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }

    public IndexConsumer() {
        super(1);
    }

    static {
        IndexConsumer consumer = new IndexConsumer();
        instance = consumer;
    }
}
