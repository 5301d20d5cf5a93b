/*
 * Opens a dropdown of the sort names under the sort selector when it is tapped. The popup gets no
 * horizontal shift and a downward offset from the dp_8 dimension, and the picked index goes to a
 * SortSelectListener built from this listener.
 */
package app.folder.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.core.util.StringResources;
import com.quamevel.player.R;
import app.player.ui.ViewIds;
import app.dropdown.DropdownPopup;

/**
 * 点击排序类型
 */
public final class SortClickListener implements View.OnClickListener {

    public final FolderFragment fragment;

    @Override
    public final void onClick(View it) {
        final String[] itemList = FolderFragment.sortTypes.getNames();
        LinearLayout sortTypeLayout = (LinearLayout)this.fragment.findCachedView(ViewIds.ly_sort_type);
        // getDimension gives pixels as a float; the cast drops the fraction.
        int yOffset = (int)StringResources.INSTANCE.getDimension(R.dimen.dp_8);

        int xOffset = 0;

        // The select listener reaches the fragment through this listener's public field.
        SortSelectListener selectListener = new SortSelectListener(this);
        DropdownPopup popupWindow = new DropdownPopup(itemList, sortTypeLayout, xOffset, yOffset, selectListener);
        popupWindow.showAsDropDown(sortTypeLayout, xOffset, yOffset);
    }

    public SortClickListener(FolderFragment fragment) {
        this.fragment = fragment;
    }
}
