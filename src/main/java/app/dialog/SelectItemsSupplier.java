package app.dialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Each call to invoke returns a new list filled from the owner's options at that moment.
 */
public final class SelectItemsSupplier extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public final SingleSelectAdapter owner;

    public SelectItemsSupplier(SingleSelectAdapter singleSelectAdapter) {
        super(0);
        this.owner = singleSelectAdapter;
    }

    @Override
    public ArrayList<String> invoke() {
        ArrayList<String> arrayList = new ArrayList<>();
        CollectionsKt.addAll(arrayList, this.owner.getOptions());
        return arrayList;
    }
}
