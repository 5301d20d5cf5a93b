/*
 * Hosts the DLNA search screen and keeps the discovery service alive for as long as the screen
 * exists. initView styles the system bars, starts DLNAService, wires the navigation bar, adds
 * DlnaSearchFragment and places a banner ad. onDestroy stops the service and releases the shared
 * DLNA container. A cached view lookup avoids repeated findViewById calls.
 */
package com.quamevel.dlna.ui;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;

import app.core.util.StringResources;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.dlna.DlnaContainer;
import com.app.dlna.screen.AdViewInitializer;
import com.app.dlna.screen.NavigationRightClickListener;
import app.dlna.control.DlnaSearchFragment;
import app.base.BaseActivity;
import app.cache.AnalyticsTracker;

import com.quamevel.dlna.service.DLNAService;
import com.quamevel.kutogroup.view.KTViewNavigation;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

public final class KTActivityDLNA extends BaseActivity {
    /**
     * AdViewInitializer creates the ad view only on the first getAdView call.
     */
    public final Lazy adViewLazy;
    /**
     * Maps view ids to looked-up views; findCachedView creates it on first use.
     */
    public HashMap viewCache;

    public KTActivityDLNA() {
        this.adViewLazy = LazyKt.lazy(AdViewInitializer.INSTANCE);
    }

    public final AdView getAdView() {
        return (AdView) this.adViewLazy.getValue();
    }

    @Override
    public String getScreenName() {
        return "KTActivityDLNA";
    }

    @Override
    public void initView(View view) {
        AnalyticsTracker.INSTANCE.logEvent("dlna_start");
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // immersive sticky with the navigation bar hidden
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The same color fills the status bar, and its darkness picks the icon style below.
        int statusBarColor = StringResources.INSTANCE.getColor(ColorRes.color_dlna_bg);
        try {
            // draw the system bar backgrounds
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window activityWindow = this.getWindow();
            activityWindow.setStatusBarColor(statusBarColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activityWindow = this.getWindow();
                View statusDecorView = activityWindow.getDecorView();
                // dark status bar icons on a light background
                if (!StringResources.INSTANCE.isDarkColor(statusBarColor)) {
                    statusDecorView.setSystemUiVisibility(statusDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else if ((statusDecorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) > 0) {
                    statusDecorView.setSystemUiVisibility(statusDecorView.getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            // Android 8.0 and later need startForegroundService, which DLNAService answers with
            // startForeground in onCreate. Any failure to start is swallowed, so the screen still
            // builds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(new Intent(this, DLNAService.class));
            } else {
                this.startService(new Intent(this, DLNAService.class));
            }
        } catch (Exception ignored) {}

        ((KTViewNavigation)this.findCachedView(IdRes.nb_navigation_bar)).setLeftClickListener(null);
        ((KTViewNavigation)this.findCachedView(IdRes.nb_navigation_bar)).setRightClickListener(new NavigationRightClickListener(this));
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        int fl_fragment_container = IdRes.fl_fragment_container;
        DlnaSearchFragment fragment = new DlnaSearchFragment();
        transaction.add(fl_fragment_container, fragment);
        transaction.commit();
        FrameLayout adContainer = (FrameLayout)this.findCachedView(IdRes.fl_ad_container);
        AdView adView = this.getAdView();
        // The ad keeps its own size and is centered in its container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        adContainer.addView(adView, params);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_dlna;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the service runs its onDestroy, which ends discovery and stops the URI proxy.
        this.stopService(new Intent(this, DLNAService.class));
        DlnaContainer.INSTANCE.release();
    }

    /**
     * Looks up a view once and reuses it. A null result is stored but reads back as null, so a
     * missing view is looked up again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View v = (View)this.viewCache.get(Integer.valueOf(id));
        if (v == null) {
            v = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), v);
        }
        return v;
    }

}
