/*
 * Refreshes a list adapter's selection toolbar from the current selection. The navigation bar's
 * left view is activated according to the selected map. Three menu text views, keyed 2, 1 and 0 in
 * FolderMenuTextProvider, are enabled according to the selected count. Each view is looked up
 * again on every call and is skipped when absent.
 */
package app.media.ui;

import android.view.View;
import android.widget.TextView;

import app.list.adapter.SelectableAdapter;

import com.quamevel.kutogroup.view.KTViewNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.FolderMenuTextProvider;

public final class ToolbarStateUpdater extends Lambda<Unit> implements Function0<Unit> {

    public final SelectableAdapter<?, ?> listAdapter;

    public ToolbarStateUpdater(SelectableAdapter<?, ?> adapter) {
        super(0);
        listAdapter = adapter;
    }

    @Override
    public Unit invoke() {
        View leftView;
        SelectableAdapter<?, ?> adapter = listAdapter;
        KTViewNavigation navigation = new NavigationBarFinder(adapter).invoke();
        if (!(navigation == null || (leftView = navigation.getLeftView()) == null)) {
            SelectableAdapter<?, ?> selectionAdapter = listAdapter;
            int itemCount = selectionAdapter.getItemCount();
            // The left control is active only while every item is selected.
            boolean allSelected = true;
            for (int i = 0; i < itemCount; i++) {
                // An item counts as selected only when its map entry equals true, and a missing or
                // false entry stops the scan. Example: three items with entries {0: true, 1: true}
                // leave index 2 missing, so the left view is not activated. With zero items the
                // loop never runs and the view is activated.
                if (!Intrinsics.areEqual(selectionAdapter.getSelectedMap().get(Integer.valueOf(i)), Boolean.valueOf(true))) {
                    allSelected = false;
                    break;
                }
            }
            leftView.setActivated(allSelected);
        }
        SelectableAdapter<?, ?> modifyAdapter = listAdapter;
        TextView modifyView = new FolderMenuTextProvider(2, modifyAdapter).invoke();
        if (modifyView != null) {
            boolean modifyEnabled = true;
            // The views for keys 2 and 1 are enabled only when exactly one item is selected, so
            // selecting none or two disables them.
            if (modifyAdapter.getSelectedCount() != 1) {
                modifyEnabled = false;
            }
            modifyView.setEnabled(modifyEnabled);
        }
        SelectableAdapter<?, ?> detailAdapter = listAdapter;
        TextView detailView = new FolderMenuTextProvider(1, detailAdapter).invoke();
        if (detailView != null) {
            boolean detailEnabled = true;
            if (detailAdapter.getSelectedCount() != 1) {
                detailEnabled = false;
            }
            detailView.setEnabled(detailEnabled);
        }
        SelectableAdapter<?, ?> deleteAdapter = listAdapter;
        TextView deleteView = new FolderMenuTextProvider(0, deleteAdapter).invoke();
        if (deleteView != null) {
            boolean deleteEnabled = false;
            // The view for key 0 is enabled whenever one or more items are selected.
            if (deleteAdapter.getSelectedCount() > 0) {
                deleteEnabled = true;
            }
            deleteView.setEnabled(deleteEnabled);
        }
        return Unit.INSTANCE;
    }
}
