/*
 * Tab click handler for the main activity. Kind 0 shows page 0 of the home ViewPager, and kind 1
 * shows page 1. The pager is looked up through the activity's findCachedView on every click.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.player.ui.ViewIds;

import com.quamevel.player.KTActivityMain;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewPager viewPager = (ViewPager) ((KTActivityMain) this.owner).findCachedView(ViewIds.vp_home);
                // setCurrentItem(int) uses ViewPager's default smooth scrolling when the page
                // actually changes.
                viewPager.setCurrentItem(0);
                return;
            case 1:
                ViewPager viewPager2 = (ViewPager) ((KTActivityMain) this.owner).findCachedView(ViewIds.vp_home);
                viewPager2.setCurrentItem(1);
                return;
            default:
                throw null;
        }
    }

    public HomeTabClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
