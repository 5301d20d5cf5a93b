/*
 * Finds the navigation bar for a video holder by searching the grandparent of the holder's
 * recycler for nb_navigation_bar.
 */
package app.video.list;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.player.ui.ViewIds;

import com.quamevel.kutogroup.view.KTViewNavigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarNavigationFinder extends Lambda<KTViewNavigation> implements Function0<KTViewNavigation> {

    public final VideoHolder holder;

    public ToolbarNavigationFinder(VideoHolder videoHolder) {
        super(0);
        holder = videoHolder;
    }

    @Override
    public KTViewNavigation invoke() {
        ViewParent parent;
        ViewParent grandParent;
        ViewGroup recycler = holder.getRecycler();
        // Returns null when the holder has no recycler or either ancestor is missing, so callers
        // must handle null.
        if (recycler == null || (parent = recycler.getParent()) == null || (grandParent = parent.getParent()) == null) {
            return null;
        }
        // The grandparent must be a ViewGroup for this cast to succeed.
        return (KTViewNavigation) ((ViewGroup) grandParent).findViewById(ViewIds.nb_navigation_bar);
    }
}
