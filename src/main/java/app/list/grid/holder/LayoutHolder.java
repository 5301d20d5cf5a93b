/*
 * A RecyclerItemHolder whose item view is a new LayoutView for the given layout ID, as wide as its
 * parent and as tall as its content.
 */
package app.list.grid.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LayoutView;

import kotlin.jvm.internal.Intrinsics;

public class LayoutHolder extends RecyclerItemHolder {
    /**
     * Static because it runs inside the super(...) argument, before the holder exists. The parent
     * only supplies the Context and is not given the view.
     */
    private static LayoutView newLayout(ViewGroup parent, int layoutID) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            Context context = parent.getContext();
            LayoutView layout = new LayoutView(context);
            layout.setLayoutID(layoutID);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return layout;
        }
    }

    public LayoutHolder(ViewGroup parent, int layoutID) {
        super((View) newLayout(parent, layoutID));
    }
}
