/*
 * The home screen: a two-page ViewPager with one tab bar per page. initView colors the status bar,
 * then wires the pager adapter, the page-change listener and the two tab click listeners, and
 * syncs the tab highlight through updateTabIndicators. finish steps back to the first page before
 * it really closes. Every view lookup goes through findCachedView, which remembers findViewById
 * results by id.
 */
package com.quamevel.player;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.core.util.StringResources;
import app.push.GroupHandler;
import app.base.BaseActivity;
import app.player.ui.IndexConsumer;
import app.player.ui.MainPageChangeListener;
import app.player.ui.MainPagerAdapter;
import app.player.ui.UnitAction;
import app.player.ui.ViewIds;
import app.history.data.HistoryDao;

import unnamed.HomeTabClickListener;

import java.util.HashMap;

public final class KTActivityMain extends BaseActivity {
    public HashMap viewCache;

    /**
     * Lets code that holds only the activity refresh the highlighted tab.
     */
    public static final void refreshIndicators(KTActivityMain activity) {
        activity.updateTabIndicators();
    }

    @Override
    public void initView(View view) {
        int statusBarColor = StringResources.instance.getColor(R.color.color_global_bg);

        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window = getWindow();
            window.setStatusBarColor(statusBarColor);
            // The light status bar flag exists from API 23, so older systems keep only the color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window = getWindow();
                View decorView = window.getDecorView();

                // A light background gets dark icons by setting the flag; a dark one clears it,
                // and the check guards the XOR from turning it on.
                if (!StringResources.instance.isDarkColor(statusBarColor)) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else if ((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) > 0) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {
            // A styling failure is only printed, and pager setup still runs.
            e.printStackTrace();
        }

        ViewPager vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
        vp_home.setOffscreenPageLimit(2);
        vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
        vp_home.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
        vp_home.addOnPageChangeListener(new MainPageChangeListener(this));
        LinearLayout ly_tab = (LinearLayout) findCachedView(ViewIds.ly_home_home);
        // Tab indices 0 and 1 match the pager positions that updateTabIndicators checks.
        ly_tab.setOnClickListener(new HomeTabClickListener(0, this));
        ly_tab = (LinearLayout) findCachedView(ViewIds.ly_home_folder);
        ly_tab.setOnClickListener(new HomeTabClickListener(1, this));
        vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
        vp_home.setCurrentItem(0);
        this.updateTabIndicators();
        GroupHandler.showPrompts$default(GroupHandler.INSTANCE, this, UnitAction.instance, IndexConsumer.instance, null, 8);
    }

    public final void updateTabIndicators() {
        ViewPager vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
        // Page 0 activates the home tab, and page 1 activates the folder tab; any other index
        // activates neither.
        int index = vp_home.getCurrentItem();
        LinearLayout ly_home_home = (LinearLayout) findCachedView(ViewIds.ly_home_home);
        ly_home_home.setActivated(index == 0);
        LinearLayout ly_home_folder = (LinearLayout) findCachedView(ViewIds.ly_home_folder);
        ly_home_folder.setActivated(index == 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HistoryDao.instance.trimHistory();
    }

    @Override
    public String getScreenName() {
        return "KTActivityMain";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void finish() {
        ViewPager vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
        // For example, on page 1 the first call moves to page 0 and the second closes the
        // activity.
        if (vp_home.getCurrentItem() > 0) {
            vp_home = (ViewPager) findCachedView(ViewIds.vp_home);
            vp_home.setCurrentItem(0);
        } else {
            super.finish();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing id is stored as null, so the lookup runs again on every later call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
