package app.dialog;

import f.a.e_2;
import f.b.a.a_2;
import f.b.b.h;

import java.util.ArrayList;

/**
 * Each call to b returns a new list filled from the owner's options at that moment.
 */
public final class SelectItemsSupplier extends h implements a_2 {
    public final SingleSelectAdapter owner;

    public SelectItemsSupplier(SingleSelectAdapter singleSelectAdapter) {
        this.owner = singleSelectAdapter;
        super(0);
    }

    @Override
    public Object b() {
        ArrayList arrayList = new ArrayList();
        e_2.a(arrayList, this.owner.options);
        return arrayList;
    }
}
