/*
 * ViewPager listener holding the KTActivityMain it reports to. Scroll and scroll-state callbacks
 * are ignored, so indicators change only once a page is selected, not while dragging.
 */
package app.player.ui;

import androidx.viewpager.widget.ViewPager;

import com.quamevel.player.KTActivityMain;

/**
 * A selected page refreshes the activity's tab indicators.
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final KTActivityMain activity;

    @Override
    public void onPageSelected(int position) {
        // The selected position is not passed on; refreshIndicators works from the activity alone.
        KTActivityMain.refreshIndicators(this.activity);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public MainPageChangeListener(KTActivityMain activity) {
        this.activity = activity;
    }
}
