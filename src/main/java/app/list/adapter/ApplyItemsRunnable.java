/*
 * Runs when FetchItemsRunnable posts it to the shared handler, carrying the list that the
 * adapter's item source returned. It swaps that list into the SimpleListAdapter and refreshes. It
 * then resets dragPosition to -1, clears the pending flag through setPending and refreshes again.
 */
package app.list.adapter;

import java.util.ArrayList;

public final class ApplyItemsRunnable implements Runnable {
    public final SimpleListAdapter adapter;
    public final ArrayList items;

    public ApplyItemsRunnable(SimpleListAdapter adapter, ArrayList items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        SimpleListAdapter target = adapter;
        target.items = items;
        target.refresh(false);
        target.dragPosition = -1;
        SimpleListAdapter.setPending(target, false);
        target.refresh(false);
    }
}
