package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.g.a.h;
import b.g.a.n;
import b.g.a.u;

import app.core.Api;
import app.orientation.bus.EventBus;

import f.b.b.g;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base for fragments with a fixed layout. It posts itself to EventBus, logs start and end of
 * setup, and passes results and z on to its children.
 */
public abstract class BaseFragment extends h {
    public HashMap viewCache;

    public abstract int getLayoutId();

    public abstract String getPageName();

    public abstract void initView(View view);

    // Pops the child back stack first, otherwise lets a visible child fragment handle the press.
    public boolean handleBackPress() {
        String str = "childFragmentManager";
        n childFragmentManager = h();
        g.a(childFragmentManager, str);
        ArrayList arrayList = ((u) childFragmentManager).j;
        // The back stack list is read directly; a null list counts as empty.
        boolean backStackEntryCount = (arrayList != null ? arrayList.size() : 0) >= 1;
        if (backStackEntryCount) {
            h().d();
            // Returning true marks the press as handled.
            return true;
        }
        n childFragmentManager2 = h();
        g.a(childFragmentManager2, str);
        for (h fragment : childFragmentManager2.b()) {
            g.a(fragment, "f");
            // Only children where v() is true and that are BaseFragments are asked. The first one
            // that returns true ends the search.
            if (fragment.v() && (fragment instanceof BaseFragment) && ((BaseFragment) fragment).handleBackPress()) {
                return true;
            }
        }
        return false;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            g.a("inflater");
        }
        // Passing false keeps the view unattached; the container only supplies layout params.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void y() {
        I = true;
        EventBus.instance.postSticky(this);
        // The view cache is cleared after the sticky post, so later cached lookups start empty.
        clearViewCache();
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            g.a("view");
        }
        EventBus.instance.postInBackground(this);
        // initView runs after the background post. The " end" log pairs with the " start" log
        // written in b.
        initView(view);
        String str = " end";
        Api.companion.log(getPageName() + str);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        String str = " start";
        Api.companion.log(getPageName() + str);
    }

    @Override
    public void a(int i, int i2, Intent intent) {
        String str = "childFragmentManager";
        n childFragmentManager = h();
        g.a(childFragmentManager, str);
        for (h fragment : childFragmentManager.b()) {
            g.a(fragment, "f");
            // Results reach only children where v() is true and that are BaseFragments. This class
            // does not call super here.
            if (fragment.v() && (fragment instanceof BaseFragment)) {
                fragment.a(i, i2, intent);
            }
        }
    }

    @Override
    public void a(boolean z) {
        String str = "childFragmentManager";
        n childFragmentManager = h();
        g.a(childFragmentManager, str);
        for (h fragment : childFragmentManager.b()) {
            // Unlike results, z goes to every child whatever its type or v() value.
            fragment.a(z);
        }
    }
}
