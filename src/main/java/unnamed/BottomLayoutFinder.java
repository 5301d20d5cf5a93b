/*
 * Finds a LinearLayout in the view tree around a VideoHolder's recycler. invoke() climbs from the
 * recycler to its parent and then to that parent's parent, and searches that ancestor's subtree by
 * id. The variant picks the id: ly_folder_bottom for 0 and ly_navigation_sort for 1. A null
 * recycler or a missing parent at either level gives null rather than an error.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.player.ui.ViewIds;
import app.video.list.VideoHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomLayoutFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    // 0 looks up the folder bottom layout, 1 the navigation sort layout
    public final int variant;
    public final Object host;

    @Override
    public final LinearLayout invoke() {
        // Both branches run the same two-level climb and differ only in the id passed to
        // findViewById. Any other variant reaches throw null.
        int i = this.variant;
        LinearLayout linearLayout = null;
        if (i != 0) {
            if (i == 1) {
                ViewGroup group = ((VideoHolder) host).getRecycler();
                if (group != null) {
                    ViewParent parent = group.getParent();
                    if (parent != null) {
                        ViewParent parent2 = parent.getParent();
                        if (parent2 != null) {
                            // The grandparent is assumed to be a ViewGroup. If findViewById finds
                            // nothing, the cast passes null through, but a view of another class
                            // under that id fails the LinearLayout cast.
                            linearLayout = (LinearLayout) ((ViewGroup) parent2).findViewById(ViewIds.ly_navigation_sort);
                        }
                    }
                }
                return linearLayout;
            }
            throw null;
        }
        ViewGroup group2 = ((VideoHolder) host).getRecycler();
        if (group2 != null) {
            ViewParent parent3 = group2.getParent();
            if (parent3 != null) {
                ViewParent parent4 = parent3.getParent();
                if (parent4 != null) {
                    linearLayout = (LinearLayout) ((ViewGroup) parent4).findViewById(ViewIds.ly_folder_bottom);
                }
            }
        }
        return linearLayout;
    }

    /**
     * The host is cast to VideoHolder only in invoke(), so a wrong type fails there.
     */
    public BottomLayoutFinder(int i, Object obj) {
        // The 0 passed to Lambda is the arity, matching Function0's invoke() with no arguments.
        super(0);
        this.variant = i;
        this.host = obj;
    }
}
