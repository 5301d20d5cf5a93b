/*
 * Each invoke returns a new ArrayList filled from the popup's current items, so changing the
 * returned list does not change the popup's items.
 */
package app.dropdown;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupItemsSupplier extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public final DropdownAdapter adapter;

    public PopupItemsSupplier(DropdownAdapter dropdownAdapter) {
        super(0);
        this.adapter = dropdownAdapter;
    }

    @Override
    public ArrayList<String> invoke() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Items are read at call time, so later changes to the popup appear in the next call.
        CollectionsKt.addAll(arrayList, this.adapter.popup.getItems());
        return arrayList;
    }
}
