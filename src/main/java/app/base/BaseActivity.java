package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import b.g.a.h;
import b.g.a.j;
import b.g.a.n;

import app.core.Api;
import app.orientation.bus.EventBus;
import app.permission.PermissionManager;
import app.fragment.BaseFragment;

import f.b.b.g;

/**
 * Base screen: subclasses supply the layout, a screen name used in the start and end log lines,
 * and view setup. The activity stays registered with EventBus from onCreate to onDestroy.
 */
@SuppressLint("Registered")
public abstract class BaseActivity extends j {

    public abstract int getLayoutId();
    public abstract String getScreenName();
    public abstract void initView(View decorView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Api.Companion.log(getScreenName() + " start");
        // Registration is undone only in onDestroy, so every created instance stays on the bus
        // until it is destroyed.
        EventBus.Companion.register(this);

        // The content must be set before initView runs, because initView looks up views under the
        // window's root view.
        setContentView(getLayoutId());
        Window window = getWindow();
        g.a((Object)window, "window");
        View decorView = window.getDecorView();
        g.a((Object)decorView, "window.decorView");
        View rootView = decorView.getRootView();
        g.a((Object)rootView, "window.decorView.rootView");

        initView(rootView);

        Api.Companion.log(getScreenName() + " end");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.Companion.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        n fragmentManager = this.b();
        g.a((Object)fragmentManager, "supportFragmentManager");
        // Every fragment in the list receives the result, and none of them can stop the loop.
        for (h f: fragmentManager.b()) {
            f.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        n fragmentManager = this.b();
        g.a((Object)fragmentManager, "supportFragmentManager");
        for (h f : fragmentManager.b()) {
            g.a((Object)f, "f");
            // Only fragments that pass f.v() and are BaseFragment are asked. The first one that
            // returns true consumes the press, so later fragments and the default back handling
            // are skipped.
            if (f.v()) {
                if (f instanceof BaseFragment && ((BaseFragment) f).handleBackPress()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            g.a("permissions");
            throw null;
        }
        if (grantResults == null) {
            g.a("grantResults");
            throw null;
        }
        // Both arrays are non-null here, because a null for either one throws before this point.
        PermissionManager.Companion.onRequestPermissionsResult(permissions, grantResults);

        b_4.c();
        // the upper 16 bits hold the requesting fragment's index plus one
        int index = requestCode >> 16 & '\uffff';
        // Zero means no fragment made the request. For example, requestCode 0x00030005 gives index
        // 3, which is slot 2.
        if (index != 0) {
            String str;
            int _index = index - 1;
            String who = k_2.a(_index);
            // This runs before the null checks, so it runs even when the result is only logged.
            k_2.c(_index);
            if (who == null) {
                str = "Activity result delivered for unknown Fragment.";
            } else {
                h fragment = b_4.a(who);

                if (fragment == null) {
                    str = "Activity result no fragment exists for who: " + who;
                } else {
                    // A matching fragment ends handling here without a warning.
                    return;
                }
            }
            Log.w("FragmentActivity", str);
        }
    }
}
