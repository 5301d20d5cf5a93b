/*
 * Acts only when the animation ends: it fetches the grid's data adapter through
 * KTViewGrid.getDataAdapter and calls refresh(true) on it.
 */
package app.list.grid;

import android.view.animation.Animation;

import app.list.adapter.SimpleListAdapter;

import com.quamevel.kutogroup.view.list.KTViewGrid;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the grid's adapter with true when the animation ends.
 */
public final class RefreshOnEndListener implements Animation.AnimationListener {
    public final KTViewGrid grid;

    public RefreshOnEndListener(KTViewGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SimpleListAdapter adapter = KTViewGrid.getDataAdapter(grid);
        if (adapter != null) {
            adapter.refresh(true);
        } else {
            // With no adapter, the Kotlin intrinsics throw a NullPointerException, so the throw
            // below is never reached.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
