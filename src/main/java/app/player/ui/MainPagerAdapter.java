/*
 * Supplies the main screen's two pages to a ViewPager through FragmentPagerAdapter.
 */
package app.player.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.folder.ui.FolderFragment;
import app.history.HomeFragment;

import com.quamevel.player.KTActivityMain;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Page 0 is the home (recently played) tab and page 1 the folder tab.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a FolderFragment. FragmentPagerAdapter calls getItem
        // only when it has no fragment stored for that position, so making a new instance here
        // does not replace pages already shown.
        return position == 0 ? new HomeFragment() : new FolderFragment();
    }

    public MainPagerAdapter(KTActivityMain activity, FragmentManager fm) {
        super(fm);
    }
}
