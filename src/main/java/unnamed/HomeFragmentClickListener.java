/*
 * Click handler for a HomeFragment, chosen by kind. Kind 0 moves the host activity's home
 * ViewPager to page 1. Kind 1 hides the delete-all view and then sets the history adapter's delete
 * mode to false, reversing HomeFragmentAction kind 1.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.player.ui.ViewIds;
import app.history.HomeFragment;

import com.quamevel.player.global.view.KTViewDeleteAll;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity activity = ((HomeFragment) this.owner).getActivity();
                // The pager is looked up in the host activity's views, not in the fragment's own,
                // through getActivity.
                ViewPager viewPager = (ViewPager) activity.findViewById(ViewIds.vp_home);
                viewPager.setCurrentItem(1);
                return;
            case 1:
                ((KTViewDeleteAll) ((HomeFragment) this.owner).findView(ViewIds.vda_home_delete)).hide();
                ((HomeFragment) this.owner).historyAdapter.changeDeleteMode(false);
                // The delete-all view is hidden before delete mode is cleared on the adapter.
                return;
            default:
                throw null;
        }
    }

    public HomeFragmentClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
