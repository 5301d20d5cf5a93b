package app.player.ui;

import f.b.a.b_2;
import f.b.b.h;
import f.j;

public final class IndexConsumer extends h implements b_2 {
    public static final IndexConsumer instance;

    /**
     * Accepts any Number and returns j.a. A non-Number argument throws ClassCastException, and
     * null throws NullPointerException.
     */
    @Override
    public Object a(Object value) {
        ((Number) value).intValue();
        return j.a;
    }

    public IndexConsumer() {
        super(1);
    }

    static {
        IndexConsumer consumer = new IndexConsumer();
        instance = consumer;
    }
}
