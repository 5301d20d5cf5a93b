package app.player.ui;

import androidx.viewpager.widget.ViewPager;

import com.quamevel.player.KTActivityMain;

/**
 * Both callbacks are empty; the listener only holds the activity reference.
 */
public final class MainPageChangeListener implements ViewPager.f_2 {
    public final KTActivityMain activity;

    public void a(int position) {
    }

    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    public MainPageChangeListener(KTActivityMain activity) {
        this.activity = activity;
    }
}
