package app.dropdown;

import f.a.e_2;
import f.b.a.a_2;
import f.b.b.h;

import java.util.ArrayList;

public final class PopupItemsSupplier extends h implements a_2 {
    public final DropdownAdapter adapter;

    public PopupItemsSupplier(DropdownAdapter dropdownAdapter) {
        this.adapter = dropdownAdapter;
        super(0);
    }

    @Override
    public Object b() {
        ArrayList arrayList = new ArrayList();
        e_2.a(arrayList, this.adapter.popup.getItems());
        return arrayList;
    }
}
