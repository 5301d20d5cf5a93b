/*
 * Drives the home page that lists recently played history. Views are found through findView, which
 * caches them by id until the view is destroyed or the cache is cleared. onResume attaches the
 * history adapter the first time and refreshes it after that. initView wires the navigation bar
 * and the delete bar, and loads a native ad only when the app was installed more than a day ago
 * and remote config enables it. Back presses fold the delete bar, and orientation changes show or
 * hide the ad view.
 */
package app.history;

import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.resume.NativeAdManager;
import app.cache.RemoteConfig;
import app.core.Api;
import app.core.util.StringResources;
import app.fragment.BaseFragment;
import app.player.ui.ViewIds;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quamevel.kutogroup.view.KTViewGroupLogo;
import com.quamevel.kutogroup.view.KTViewNavigation;
import com.quamevel.kutogroup.view.list.KTViewGrid;
import com.quamevel.player.R;
import com.quamevel.player.global.view.KTViewDeleteAll;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.HomeNavClickListener;
import unnamed.HomeFragmentClickListener;
import unnamed.HomeFragmentAction;

public final class HomeFragment extends BaseFragment {
    /**
     * Maps view ids to found views; created on the first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;
    /**
     * Built on the first getValue, which initView calls only when the ad is enabled.
     */
    public final Lazy adManager = LazyKt.lazy(new AdManagerProvider(this));
    public final HistoryAdapter historyAdapter = new HistoryAdapter();

    @Override
    public void onResume() {
        super.onResume();
        // A grid without an adapter gets one; a grid that already has it only has its list
        // refreshed.
        if (((KTViewGrid) findView(ViewIds.vl_home)).getAdapter() == null) {
            ((KTViewGrid) findView(ViewIds.vl_home)).setAdapter(historyAdapter);
        } else {
            historyAdapter.refresh(true);
        }
    }

    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A miss is stored as null too, so the next call for that id searches the root view again.
        View v = (View) viewCache.get(id);
        if (v == null) {
            View rv = getView();
            if (rv == null) {
                // Before the view exists or after it is gone there is no root, so null is returned
                // and nothing is cached.
                return null;
            }
            v = rv.findViewById(id);
            viewCache.put(id, v);
        }
        return v;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only screens smaller than large toggle the ad; on large screens this branch leaves it as
        // it is.
        if ((Api.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE) { // tablet

        } else {
            if (newConfig == null || newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // In portrait the ad view comes back only when its body text is non-empty, so an
                // ad that never filled stays hidden.
                if (((TextView) findView(ViewIds.tv_native_ad_body)).getText().length() > 0) {
                    findView(ViewIds.una_home_native).setVisibility(View.VISIBLE);
                }
            } else {
                // Landscape hides the ad view entirely.
                findView(ViewIds.una_home_native).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout, so they are dropped, and a new layout gets
        // fresh lookups.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void initView(View view) {
        KTViewNavigation navBar = (KTViewNavigation) findView(ViewIds.nb_navigation_bar);
        navBar.setCenterView(new KTViewGroupLogo(navBar.getContext()));
        View centerView = navBar.getCenterView();
        if (centerView != null) {
            ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
            if (layoutParams != null) {
                // The logo gets a fixed width from the dimension resource; the requestLayout below
                // applies it.
                layoutParams.width = (int) StringResources.INSTANCE.getDimension(R.dimen.dp_100);
            }
        }
        View logoView = navBar.getCenterView();
        if (logoView != null) {
            logoView.requestLayout();
        }
        // Left opens the main menu, right the lucky draw.
        navBar.setLeftClickListener(new HomeNavClickListener(0, this));
        navBar.setRightClickListener(new HomeNavClickListener(1, this));
        boolean pastFirstDay;
        try {
            PackageInfo packageInfo = Api.getContext().getPackageManager()
                    .getPackageInfo(Api.getContext().getPackageName(), 0);
            // Compares elapsed milliseconds with 86,400,000. An install 30 hours ago gives
            // 108,000,000, which is past the limit, so the ad may load.
            pastFirstDay = System.currentTimeMillis() - packageInfo.firstInstallTime > 24 * 60 * 60 * 1000L /* 1day */;
        } catch (Exception ex) {
            // If the install time can't be read, the day limit counts as passed and only remote
            // config decides.
            pastFirstDay = true;
        }
        // Both the install age and the remote flag, which defaults to false, must allow the ad.
        if (pastFirstDay && RemoteConfig.INSTANCE.getBoolean("home_ad_enabled", false)) {
            NativeAdManager manager = (NativeAdManager) adManager.getValue();
            String adUnit = RemoteConfig.INSTANCE.getString("home_native_ad", false);
            UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) findView(ViewIds.una_home_native);
            manager.loadAd(adUnit, nativeAdView, new HomeFragmentAction(0, this));
        }
        // The empty view leads to the folder tab; the title leaves delete mode.
        ((TextView) findView(ViewIds.tv_home_empty)).setOnClickListener(new HomeFragmentClickListener(0, this));
        ((TextView) findView(ViewIds.tv_home_recently)).setOnClickListener(new HomeFragmentClickListener(1, this));
        // Unfolding the delete bar enters delete mode.
        ((KTViewDeleteAll) findView(ViewIds.vda_home_delete)).setOnUnFoldListener(new HomeFragmentAction(1, this));
        ((KTViewDeleteAll) findView(ViewIds.vda_home_delete)).setOnDeleteListener(new ClearAllDialogAction(this));
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public String getPageName() {
        return "KTFragmentHome";
    }

    @Override
    public boolean handleBackPress() {
        // While the delete bar is unfolded, back folds it, turns off delete mode in the adapter
        // and consumes the press instead of leaving the page.
        if (((KTViewDeleteAll) findView(ViewIds.vda_home_delete)).isUnfolded()) {
            ((KTViewDeleteAll) findView(ViewIds.vda_home_delete)).fold();
            historyAdapter.changeDeleteMode(false);
            return true;
        }
        return super.handleBackPress();
    }
}
