/*
 * Returns the current recently played history from the history store on each call; one shared
 * instance serves because it holds no state.
 */
package app.history;

import app.history.data.HistoryDao;

import com.quamevel.player.bean.KTHistory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryListProvider extends Lambda<ArrayList<KTHistory>> implements Function0<ArrayList<KTHistory>> {
    public static final HistoryListProvider INSTANCE = new HistoryListProvider();

    @Override
    public ArrayList<KTHistory> invoke() {
        // Nothing is cached, so every call reads the store again.
        return HistoryDao.instance.getRecentlyPlayed();
    }

    public HistoryListProvider() {
        super(0);
    }
}
