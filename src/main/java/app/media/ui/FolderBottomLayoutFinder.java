/*
 * Finds the folder bottom layout for a list adapter by searching the parent of the adapter's
 * recycler for the ly_folder_bottom view.
 */
package app.media.ui;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.list.adapter.SelectableAdapter;
import app.player.ui.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderBottomLayoutFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {

    public final SelectableAdapter<?, ?> listAdapter;

    public FolderBottomLayoutFinder(SelectableAdapter<?, ?> adapter) {
        super(0);
        listAdapter = adapter;
    }

    @Override
    public LinearLayout invoke() {
        ViewParent parent;
        ViewGroup recycler = listAdapter.getRecycler();
        // Returns null when the list has no recycler or the recycler has no parent, so callers
        // must check for null.
        if (recycler == null || (parent = recycler.getParent()) == null) {
            return null;
        }
        return (LinearLayout) ((ViewGroup) parent).findViewById(ViewIds.ly_folder_bottom);
    }
}
