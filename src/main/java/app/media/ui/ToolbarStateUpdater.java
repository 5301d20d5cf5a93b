package app.media.ui;

import android.view.View;
import android.widget.TextView;

import com.quamevel.kutogroup.view.KTViewNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the folder toolbar from the current selection. A control whose view lookup returns
 * null is skipped, and the others are still updated.
 */
public final class ToolbarStateUpdater extends Lambda<Unit> implements Function0<Unit> {

    public final FolderVideoAdapter holder;

    public ToolbarStateUpdater(FolderVideoAdapter folderVideoAdapter) {
        super(0);
        holder = folderVideoAdapter;
    }

    @Override
    public Unit invoke() {
        View leftView;
        FolderVideoAdapter adapter = holder;
        KTViewNavigation navigation = adapter.getNbNavigationBar();
        if (!(navigation == null || (leftView = navigation.getLeftView()) == null)) {
            FolderVideoAdapter selectionAdapter = holder;
            int itemCount = selectionAdapter.getItemCount();
            // The left control is active only while every item is selected.
            boolean allSelected = true;
            // With zero items the loop never runs, so an empty list leaves the left control
            // activated.
            for (int i = 0; i < itemCount; i++) {
                if (!Intrinsics.areEqual(selectionAdapter.getSelectedMap().get(Integer.valueOf(i)), Boolean.valueOf(true))) {
                    allSelected = false;
                    break;
                }
            }
            leftView.setActivated(allSelected);
        }
        FolderVideoAdapter modifyAdapter = holder;
        TextView modifyView = modifyAdapter.getTvFolderModify();
        if (modifyView != null) {
            boolean modifyEnabled = true;
            // Modify acts on one item, so it is enabled only when exactly one is selected; zero or
            // two both disable it.
            if (modifyAdapter.getSelectedCount() != 1) {
                modifyEnabled = false;
            }
            modifyView.setEnabled(modifyEnabled);
        }
        FolderVideoAdapter detailAdapter = holder;
        TextView detailView = detailAdapter.getTvFolderDetail();
        if (detailView != null) {
            boolean detailEnabled = true;
            // Detail follows the same exactly-one rule as modify.
            if (detailAdapter.getSelectedCount() != 1) {
                detailEnabled = false;
            }
            detailView.setEnabled(detailEnabled);
        }
        FolderVideoAdapter deleteAdapter = holder;
        TextView deleteView = deleteAdapter.getTvFolderDelete();
        if (deleteView != null) {
            boolean deleteEnabled = false;
            // Delete accepts any non-empty selection.
            if (deleteAdapter.getSelectedCount() > 0) {
                deleteEnabled = true;
            }
            deleteView.setEnabled(deleteEnabled);
        }
        return Unit.INSTANCE;
    }
}
