package app.list.grid;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.quamevel.kutogroup.view.list.KTViewRecycler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecyclerHelperFactory extends Lambda implements Function0 {
    public final KTViewRecycler recycler;

    public RecyclerHelperFactory(KTViewRecycler recycler) {
        super(0);
        this.recycler = recycler;
    }

    @Override
    public Object invoke() {
        // Each call builds a new ItemTouchHelper around a fresh GridDragCallback that holds this factory.
        ItemTouchHelper helper = new ItemTouchHelper(new GridDragCallback(this));
        return helper;
    }
}
