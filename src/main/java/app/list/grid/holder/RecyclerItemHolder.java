package app.list.grid.holder;

import android.view.View;

import b.l.a.N;

import app.list.adapter.RecyclerListAdapter;

import com.quamevel.kutogroup.view.list.KTViewRecycler;

import f.b.b.g;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RecyclerItemHolder extends N.x {
    public KTViewRecycler recycler;

    public RecyclerItemHolder(View view) {
        super(view);
        if (view == null) {
            g.a("view");
            throw null;
        }
    }

    /**
     * Returns the item at index c() from the owning RecyclerListAdapter. It returns null when
     * there is no list, adapter or item list. Any other adapter type makes the cast throw.
     */
    public Object getItem() {
        N parent = this.getRecycler();
        N.a_2 listAdapter;
        RecyclerListAdapter adapter;
        if (parent != null && (listAdapter = parent.getAdapter()) != null) {
            adapter = (RecyclerListAdapter) listAdapter;
        } else {
            adapter = null;
        }

        if (adapter != null) {
            ArrayList items = adapter.items;
            if (items != null) {
                return items.get(this.c());
            }
        }

        return null;
    }

    /**
     * Searches for the owner and caches it on the first call. A null field value leaves the cache
     * empty, so the search runs again next time. Any failure, including the cast, is rethrown
     * unchecked.
     */
    public KTViewRecycler getRecycler() {
        try {
            if (this.recycler == null) {
                // The holder keeps its owning list in a private field; find it by type.
                Field[] fields = N.x.class.getDeclaredFields();

                for (int index = 0; index < fields.length; ++index) {
                    Field f = fields[index];
                    g.a(f, "f");
                    if (g.a(f.getType(), N.class)) {
                        f.setAccessible(true);
                        Object value = f.get(this);
                        KTViewRecycler owner;
                        if (value != null) {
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so a checked throwable escapes without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
