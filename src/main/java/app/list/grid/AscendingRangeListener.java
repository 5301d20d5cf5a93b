/*
 * Animation listener for an item exchange in a KTViewGrid. While the animation starts it sets the
 * grid's exchanging flag. When it ends, it copies the grid's drag index into the adapter's
 * dragPosition and passes each existing child from start upward to end back to the adapter's
 * getView. It then clears the flag.
 */
package app.list.grid;

import android.view.View;
import android.view.animation.Animation;

import app.list.adapter.SimpleListAdapter;

import com.quamevel.kutogroup.view.list.KTViewGrid;

public final class AscendingRangeListener implements Animation.AnimationListener {
    public final int start;
    public final int end;
    public final KTViewGrid grid;

    public AscendingRangeListener(KTViewGrid grid, int start, int end) {
        this.grid = grid;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        KTViewGrid.setExchanging(grid, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SimpleListAdapter adapter = KTViewGrid.getDataAdapter(grid);
        if (adapter != null) {
            adapter.dragPosition = KTViewGrid.getDragIndex(grid);
        }
        if (adapter != null) {
            // Rebind the children from start up to end.
            int index = start;
            int i = end;
            // Nothing is rebound when start exceeds end; with start 2 and end 5, children 2, 3, 4
            // and 5 are rebound.
            if (index <= i) {
                while (true) {
                    View child = grid.getChildAt(index);
                    // getChildAt gives null for an index outside the grid's children, so such
                    // indices are skipped.
                    if (child != null) {
                        adapter.getView(index, child, grid);
                    }
                    if (index == i) {
                        break;
                    }
                    ++index;
                }
            }
        }
        KTViewGrid.setExchanging(grid, false);
    }
}
