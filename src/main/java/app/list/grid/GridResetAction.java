/*
 * Resets a KTViewGrid's drag. It sets the adapter's dragPosition to -1 and refreshes the adapter,
 * reports the pressed and drag indices to the grid's exchange listener, then sets the drag state
 * to IDLE. The adapter and listener steps are skipped when the grid has none.
 */
package app.list.grid;

import app.list.adapter.SimpleListAdapter;

import com.quamevel.kutogroup.view.list.KTViewGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GridResetAction extends Lambda implements Function0 {
    public final KTViewGrid grid;

    public GridResetAction(KTViewGrid grid) {
        super(0);
        this.grid = grid;
    }

    @Override
    public Object invoke() {
        SimpleListAdapter adapter = KTViewGrid.getDataAdapter(grid);
        if (adapter != null) {
            adapter.dragPosition = -1;
        }
        SimpleListAdapter adapter2 = KTViewGrid.getDataAdapter(grid);
        if (adapter2 != null) {
            adapter2.refresh(false);
        }
        Function2 onExchangeListener = KTViewGrid.getOnExchangeListener(grid);
        if (onExchangeListener != null) {
            onExchangeListener.invoke(KTViewGrid.getPressedIndex(grid), KTViewGrid.getDragIndex(grid));
        }
        KTViewGrid.setDragState(grid, KTViewGrid.DragState.IDLE);
        return Unit.INSTANCE;
    }
}
