/*
 * Looks up the navigation bar for a list adapter two levels above its recycler, in the recycler's
 * grandparent view.
 */
package app.media.ui;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.list.adapter.SelectableAdapter;
import app.player.ui.ViewIds;

import com.quamevel.kutogroup.view.KTViewNavigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationBarFinder extends Lambda<KTViewNavigation> implements Function0<KTViewNavigation> {

    public final SelectableAdapter<?, ?> listAdapter;

    public NavigationBarFinder(SelectableAdapter<?, ?> adapter) {
        super(0);
        listAdapter = adapter;
    }

    @Override
    public KTViewNavigation invoke() {
        ViewParent parent;
        ViewParent grandParent;
        ViewGroup recycler = listAdapter.getRecycler();
        // If any link is missing (no recycler, or a recycler without a parent or grandparent), the
        // method returns null instead of searching.
        if (recycler == null || (parent = recycler.getParent()) == null || (grandParent = parent.getParent()) == null) {
            return null;
        }
        // The grandparent is cast to ViewGroup so its subtree can be searched.
        return (KTViewNavigation) ((ViewGroup) grandParent).findViewById(ViewIds.nb_navigation_bar);
    }
}
