package app.list.grid;

import b.l.a.x;

import com.quamevel.kutogroup.view.list.KTViewRecycler;

import f.b.b.h;
import f.b.a.a_2;

public final class RecyclerHelperFactory extends h implements a_2 {
    public final KTViewRecycler recycler;

    public RecyclerHelperFactory(KTViewRecycler recycler) {
        super(0);
        this.recycler = recycler;
    }

    @Override
    public Object b() {
        // Each call builds a new x around a fresh GridDragCallback that holds this factory.
        x helper = new x(new GridDragCallback(this));
        return helper;
    }
}
