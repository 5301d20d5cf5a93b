package app.media.ui;

import android.view.View;
import android.widget.TextView;

import com.quamevel.kutogroup.view.KTViewNavigation;

import f.b.b.g;
import f.b.b.h;
import f.j;

/**
 * Refreshes the folder toolbar from the current selection. A control whose view lookup returns
 * null is skipped, and the others are still updated.
 */
public final class ToolbarStateUpdater extends h implements f.b.a.a_2 {

    public final FolderVideoAdapter holder;

    public ToolbarStateUpdater(FolderVideoAdapter folderVideoAdapter) {
        super(0);
        holder = folderVideoAdapter;
    }

    @Override
    public Object b() {
        View leftView;
        FolderVideoAdapter adapter = holder;
        f.c_2 navigationBarLazy = adapter.nbNavigationBar;
        KTViewNavigation navigation = (KTViewNavigation) ((f.f_2) navigationBarLazy).a();
        if (!(navigation == null || (leftView = navigation.getLeftView()) == null)) {
            FolderVideoAdapter selectionAdapter = holder;
            int itemCount = selectionAdapter.getItemCount();
            // The left control is active only while every item is selected.
            boolean allSelected = true;
            // With zero items the loop never runs, so an empty list leaves the left control
            // activated.
            for (int i = 0; i < itemCount; i++) {
                if (!g.a(selectionAdapter.selectedMap.get(Integer.valueOf(i)), Boolean.valueOf(true))) {
                    allSelected = false;
                    break;
                }
            }
            leftView.setActivated(allSelected);
        }
        FolderVideoAdapter modifyAdapter = holder;
        f.c_2 folderModifyLazy = modifyAdapter.tvFolderModify;
        TextView modifyView = (TextView) ((f.f_2) folderModifyLazy).a();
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
        f.c_2 folderDetailLazy = detailAdapter.tvFolderDetail;
        TextView detailView = (TextView) ((f.f_2) folderDetailLazy).a();
        if (detailView != null) {
            boolean detailEnabled = true;
            // Detail follows the same exactly-one rule as modify.
            if (detailAdapter.getSelectedCount() != 1) {
                detailEnabled = false;
            }
            detailView.setEnabled(detailEnabled);
        }
        FolderVideoAdapter deleteAdapter = holder;
        f.c_2 folderDeleteLazy = deleteAdapter.tvFolderDelete;
        TextView deleteView = (TextView) ((f.f_2) folderDeleteLazy).a();
        if (deleteView != null) {
            boolean deleteEnabled = false;
            // Delete accepts any non-empty selection.
            if (deleteAdapter.getSelectedCount() > 0) {
                deleteEnabled = true;
            }
            deleteView.setEnabled(deleteEnabled);
        }
        return j.a;
    }
}
