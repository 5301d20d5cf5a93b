/*
 * Delivers the list that LoadItemsRunnable loaded to a RecyclerListAdapter, but only while the
 * adapter's updatePending flag is still set. The flag is cleared both before the swap and after
 * the refresh.
 */
package app.list.adapter;

import java.util.ArrayList;

public final class PostItemsRunnable implements Runnable {
    public final RecyclerListAdapter adapter;
    public final ArrayList items;

    public PostItemsRunnable(RecyclerListAdapter adapter, ArrayList items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        RecyclerListAdapter target = adapter;
        // If updatePending was already cleared before this ran, the loaded items are discarded.
        if (target.updatePending) {
            ArrayList loaded = items;
            target.updatePending = false;
            target.items = loaded;
            target.refresh(false);
            target.updatePending = false;
        }
    }
}
