package app.history;

import app.history.data.HistoryDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that reads the recently played list from HistoryDao again each time it is invoked.
 */
public final class HistoryListProvider extends Lambda implements Function0 {
    public static final HistoryListProvider INSTANCE = new HistoryListProvider();

    @Override
    public Object invoke() {
        return HistoryDao.INSTANCE.getRecentlyPlayed();
    }

    public HistoryListProvider() {
        super(0);
    }
}
