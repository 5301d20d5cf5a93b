/*
 * Pads the bottom of the list's recycler by the height of a bottom layout once an animation ends.
 */
package app.video.list;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.anim.SimpleAnimationListener;

public final class LayoutPaddingAnimationListener extends SimpleAnimationListener {

    public final LinearLayout bottomLayout;
    public final ItemLongClickListener longClickListener;

    public LayoutPaddingAnimationListener(LinearLayout linearLayout, ItemLongClickListener listener, View view) {
        bottomLayout = linearLayout;
        longClickListener = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The recycler comes from the long-click listener's holder. If it is null nothing changes;
        // otherwise the other three padding sides are set to zero.
        ViewGroup recycler = longClickListener.holder.getRecycler();
        if (recycler != null) {
            // Keep the list content clear of the bottom layout.
            recycler.setPadding(0, 0, 0, bottomLayout.getHeight());
        }
    }
}
