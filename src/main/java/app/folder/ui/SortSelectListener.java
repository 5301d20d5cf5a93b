/*
 * Applies the sort type picked in the dropdown, and does nothing when it equals the stored one. On
 * a change it clears the navigation bar's centre text, stores the type and updates the label.
 * Unless the new type is 1, it strips every item decoration from the list. Last, it calls
 * refreshAdapter so switchAdapter shows the matching list.
 */
package app.folder.ui;

import com.quamevel.kutogroup.view.KTViewNavigation;
import com.quamevel.kutogroup.view.list.KTViewRecycler;
import app.player.ui.ViewIds;
import app.settings.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 点击排序类型之后
 */
public final class SortSelectListener extends Lambda implements Function1 {

    public final SortClickListener clickListener;

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number holding the picked index; for example, index 2 makes
        // switchAdapter use sizeAdapter.
        int sortType = ((Number) p1).intValue();
        if (AppSettings.instance.getSortType() != sortType) {
            ((KTViewNavigation)this.clickListener.fragment.findCachedView(ViewIds.nb_navigation_bar)).setCenterText("");
            // Saved before updateSortName and refreshAdapter, because both read the sort type back
            // from AppSettings.
            AppSettings.instance.setSortType(sortType);
            FolderFragment.updateSortName(this.clickListener.fragment);

            // 非时间排序时移除列表的全部ItemDecoration
            if (sortType != 1) {
                // The recycler is fetched again on each round, and a null recycler counts as zero
                // decorations, which ends the loop. Example: with three decorations, index 0 is
                // removed three times and the fourth check sees zero.
                while (true) {
                    KTViewRecycler recycler = (KTViewRecycler)this.clickListener.fragment.findCachedView(ViewIds.vr_list);
                    int count;
                    if (recycler != null) {
                        count = recycler.getItemDecorationCount();
                    } else {
                        count = 0;
                    }

                    if (count <= 0) {
                        break;
                    }

                    KTViewRecycler recyclerView = (KTViewRecycler)this.clickListener.fragment.findCachedView(ViewIds.vr_list);
                    if (recyclerView != null) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                }
            }

            FolderFragment.refreshAdapter(this.clickListener.fragment);
        }

        return Unit.INSTANCE;
    }

    public SortSelectListener(SortClickListener clickListener) {
        super(1);
        this.clickListener = clickListener;
    }
}
