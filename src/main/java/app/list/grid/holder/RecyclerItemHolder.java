/*
 * A RecyclerView.ViewHolder that can find the KTViewRecycler it belongs to and return its own
 * item. getRecycler reads the owning RecyclerView from ViewHolder's private field by reflection
 * and caches it. getItem uses that list's adapter, cast to RecyclerListAdapter, and indexes its
 * items by getAdapterPosition().
 */
package app.list.grid.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.RecyclerListAdapter;

import com.quamevel.kutogroup.view.list.KTViewRecycler;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RecyclerItemHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until getRecycler reads a non-null owner, so the reflective lookup repeats on
     * each call until the holder is attached.
     */
    private KTViewRecycler recycler;

    public RecyclerItemHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    /**
     * Returns the item at index getAdapterPosition() from the owning RecyclerListAdapter. It returns null when
     * there is no list, adapter or item list. Any other adapter type makes the cast throw.
     */
    public Object getItem() {
        RecyclerView parent = this.getRecycler();
        RecyclerView.Adapter listAdapter;
        RecyclerListAdapter adapter;
        if (parent != null && (listAdapter = parent.getAdapter()) != null) {
            adapter = (RecyclerListAdapter) listAdapter;
        } else {
            adapter = null;
        }

        if (adapter != null) {
            ArrayList items = adapter.items;
            if (items != null) {
                return items.get(this.getAdapterPosition());
            }
        }

        return null;
    }

    public KTViewRecycler getRecycler() {
        try {
            if (this.recycler == null) {
                // The holder keeps its owning list in a private field; find it by type.
                Field[] fields = RecyclerView.ViewHolder.class.getDeclaredFields();

                for (int index = 0; index < fields.length; ++index) {
                    Field f = fields[index];
                    Intrinsics.checkNotNullExpressionValue(f, "f");
                    // The first field declared on ViewHolder whose type is exactly RecyclerView is
                    // used; a field typed as a subclass would not match.
                    if (Intrinsics.areEqual(f.getType(), RecyclerView.class)) {
                        f.setAccessible(true);
                        Object value = f.get(this);
                        KTViewRecycler owner;
                        if (value != null) {
                            // A RecyclerView that is not a KTViewRecycler makes this cast throw,
                            // and the catch below rethrows it.
                            owner = (KTViewRecycler) value;
                        } else {
                            owner = null;
                        }

                        this.recycler = owner;
                        break;
                    }
                }
            }

            return this.recycler;
        } catch (Throwable thrown) {
            // Any reflection or cast failure is rethrown as is, checked exceptions included,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
