package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.json.Logger;
import app.orientation.bus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base for fragments with a fixed layout. It registers itself with EventBus, logs start and end of
 * setup, and passes results and hidden on to its children.
 */
public abstract class BaseFragment extends Fragment {
    public HashMap viewCache;

    public abstract int getLayoutId();

    public abstract String getPageName();

    public abstract void initView(View view);

    // Pops the child back stack first, otherwise lets a visible child fragment handle the press.
    public boolean handleBackPress() {
        String str = "childFragmentManager";
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, str);
        boolean hasBackStack = childFragmentManager.getBackStackEntryCount() >= 1;
        if (hasBackStack) {
            getChildFragmentManager().popBackStack();
            // Returning true marks the press as handled.
            return true;
        }
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, str);
        for (Fragment fragment : childFragmentManager2.getFragments()) {
            Intrinsics.checkNotNullExpressionValue(fragment, "f");
            // Only visible children that are BaseFragments are asked. The first one
            // that returns true ends the search.
            if (fragment.isVisible() && (fragment instanceof BaseFragment) && ((BaseFragment) fragment).handleBackPress()) {
                return true;
            }
        }
        return false;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        }
        // Passing false keeps the view unattached; the container only supplies layout params.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.INSTANCE.unregister(this);
        // The view cache is cleared after the unregister call, so later cached lookups start empty.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        EventBus.INSTANCE.register(this);
        // initView runs after the background registration. The " end" log pairs with the " start" log
        // written in onCreate.
        initView(view);
        Logger.INSTANCE.logInfo(getPageName() + " end");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.INSTANCE.logInfo(getPageName() + " start");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String str = "childFragmentManager";
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, str);
        for (Fragment fragment : childFragmentManager.getFragments()) {
            Intrinsics.checkNotNullExpressionValue(fragment, "f");
            // Results reach only visible children that are BaseFragments. This class
            // does not call super here.
            if (fragment.isVisible() && (fragment instanceof BaseFragment)) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        String str = "childFragmentManager";
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, str);
        for (Fragment fragment : childFragmentManager.getFragments()) {
            // Unlike results, hidden goes to every child whatever its type or visibility.
            fragment.onHiddenChanged(hidden);
        }
    }
}
