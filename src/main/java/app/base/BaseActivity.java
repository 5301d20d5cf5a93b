/*
 * Base screen that subclasses fill in with a layout id, a screen name for logging and a view setup
 * hook, which onCreate uses in that order. Each instance is registered with EventBus.INSTANCE on
 * create and unregistered on destroy, so both super calls must run. Activity results go to every
 * fragment from the support fragment manager. Back presses go to visible BaseFragment instances
 * first. Permission results reach PermissionManager.INSTANCE before the superclass sees them.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.Api;
import app.json.Logger;
import app.orientation.bus.EventBus;
import app.permission.PermissionManager;
import app.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Registered")
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Passed to setContentView before initView runs, so the views initView looks up are already
     * inflated.
     */
    public abstract int getLayoutId();
    /**
     * Called twice per onCreate, to label the start and end log lines around the view setup.
     */
    public abstract String getScreenName();
    public abstract void initView(View decorView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.INSTANCE.logInfo(getScreenName() + " start");
        // Registered here and removed in onDestroy. A subclass that overrides either method
        // without calling super leaves the bus unbalanced for this activity.
        EventBus.INSTANCE.register(this);

        setContentView(getLayoutId());
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue((Object)window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue((Object)decorView, "window.decorView");
        // initView receives the top view of the window, not the inflated content layout, so its
        // lookups start from the window root.
        View rootView = decorView.getRootView();
        Intrinsics.checkNotNullExpressionValue((Object)rootView, "window.decorView.rootView");

        initView(rootView);

        Logger.INSTANCE.logInfo(getScreenName() + " end");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.INSTANCE.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue((Object)fragmentManager, "supportFragmentManager");
        // Every fragment in the manager's list gets the result whatever its request code, so each
        // fragment has to check requestCode itself.
        for (Fragment f: fragmentManager.getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue((Object)fragmentManager, "supportFragmentManager");
        for (Fragment f : fragmentManager.getFragments()) {
            Intrinsics.checkNotNullExpressionValue((Object)f, "f");
            // Only fragments that pass isVisible() and are BaseFragment are asked. The first one that
            // returns true consumes the press, so later fragments and the default back handling
            // are skipped.
            if (f.isVisible()) {
                if (f instanceof BaseFragment && ((BaseFragment) f).handleBackPress()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null array throws from the null check before PermissionManager or the superclass sees
        // it.
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            throw null;
        }
        if (grantResults == null) {
            Intrinsics.checkNotNullParameter(grantResults, "grantResults");
            throw null;
        }
        // PermissionManager receives only the two arrays, not requestCode, and runs before the
        // superclass call.
        PermissionManager.INSTANCE.onRequestPermissionsResult(permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
