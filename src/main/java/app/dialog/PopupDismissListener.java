/*
 * Closes a GroupPopup once its zoom_out animation ends. It clears animating and then calls the
 * plain PopupWindow dismiss, because calling the overridden dismiss() would start the animation
 * again.
 */
package app.dialog;

import android.view.animation.Animation;

import app.anim.SimpleAnimationListener;

public final class PopupDismissListener extends SimpleAnimationListener {

    @Override
    public void onAnimationEnd(Animation animation) {
        GroupPopup popup = this.popup;
        popup.animating = false;
        GroupPopup.dismissSuper(popup);
    }

    public PopupDismissListener(GroupPopup popup) {
        super();
        this.popup = popup;
    }

    public final GroupPopup popup;

}
