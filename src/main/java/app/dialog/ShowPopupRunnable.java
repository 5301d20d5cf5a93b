/*
 * Task that shows a GroupPopup over the given parent and then plays the zoom_in animation on its
 * main panel. animating is set before the animation starts, so dismiss calls made during the
 * opening are ignored until PopupShowEndListener clears the flag.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.push.Ids;
import app.push.TransitionIds;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPopupRunnable implements Runnable {
    @Override
    public final void run() {
        GroupPopup shown;
        // NO_GRAVITY with offsets 0,0 places the full-screen popup at the origin of the parent's
        // window.
        this.popup.showAtLocation(this.parent, Gravity.NO_GRAVITY, 0, 0);
        shown = this.popup;
        shown.animating = true;
        View contentView = shown.getContentView();
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        LinearLayout ly_main = (LinearLayout)contentView.findViewById(Ids.ly_main);
        Animation anim = AnimationUtils.loadAnimation(this.popup.context, TransitionIds.zoom_in);
        anim.setAnimationListener(new PopupShowEndListener(this));
        ly_main.startAnimation(anim);
    }

    public ShowPopupRunnable(ViewGroup parent, GroupPopup popup) {
        this.parent = parent;
        this.popup = popup;
    }

    public final ViewGroup parent;
    public final GroupPopup popup;

}
