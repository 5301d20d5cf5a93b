package app.list.adapter;

import app.core.Api;

import java.util.ArrayList;

public final class FetchItemsRunnable implements Runnable {
    public final SimpleListAdapter adapter;

    public FetchItemsRunnable(SimpleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        SimpleListAdapter source = adapter;
        // This runs on whichever thread executes the runnable. The result must be an ArrayList, or
        // the cast throws.
        ArrayList items = (ArrayList) source.getItemsSource().invoke();
        // Hand the loaded items back to the adapter through the shared handler.
        Api.Companion.getHandler().post(new ApplyItemsRunnable(source, items));
    }
}
