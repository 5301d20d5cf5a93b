/*
 * Handles OK on the delete-all dialog: it clicks the recent title to leave delete mode, clears
 * each recently played entry by its id, then reloads the history list.
 */
package app.history;

import android.widget.TextView;

import app.history.data.HistoryDao;
import app.player.ui.ViewIds;

import com.quamevel.player.bean.KTHistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearHistoryAction extends Lambda implements Function1 {
    public final ClearAllDialogAction dialogAction;

    @Override
    public Object invoke(Object it) {
        ((TextView) dialogAction.fragment.findView(ViewIds.tv_home_recently)).performClick();
        // The list is fetched once before the loop, and entries are removed with one call per id.
        for (KTHistory history : HistoryDao.instance.getRecentlyPlayed()) {
            HistoryDao.instance.clearRecent(history.get_id());
        }
        dialogAction.fragment.historyAdapter.refresh(true);
        return false;
    }

    public ClearHistoryAction(ClearAllDialogAction dialogAction) {
        super(1);
        this.dialogAction = dialogAction;
    }
}
