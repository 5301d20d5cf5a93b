package app.list.grid;

import app.list.adapter.SimpleListAdapter;

import com.quamevel.kutogroup.view.list.KTViewGrid;

import f.b.b.h;
import f.b.a.a_2;
import f.b.a.c_2;
import f.j;

/**
 * Ends a drag. It clears the drag position, refreshes with false, passes the pressed and drag
 * indices to the exchange listener, then sets IDLE.
 */
public final class GridResetAction extends h implements a_2 {
    public final KTViewGrid grid;

    public GridResetAction(KTViewGrid grid) {
        super(0);
        this.grid = grid;
    }

    @Override
    public Object b() {
        SimpleListAdapter adapter = KTViewGrid.getDataAdapter(grid);
        if (adapter != null) {
            adapter.dragPosition = -1;
        }
        SimpleListAdapter adapter2 = KTViewGrid.getDataAdapter(grid);
        if (adapter2 != null) {
            boolean reloading = false;
            adapter2.refresh(reloading);
        }
        c_2 onExchangeListener = KTViewGrid.getOnExchangeListener(grid);
        if (onExchangeListener != null) {
            j result = (j) onExchangeListener.a(KTViewGrid.getPressedIndex(grid), KTViewGrid.getDragIndex(grid));
        }
        // The state is reset only after the listener has received both indices.
        KTViewGrid.setDragState(grid, KTViewGrid.DragState.IDLE);
        return j.a;
    }
}
