/*
 * Clears the popup's animating flag when the zoom_in animation started by ShowPopupRunnable ends,
 * which lets dismiss requests through again.
 */
package app.dialog;

import android.view.animation.Animation;

import app.anim.SimpleAnimationListener;

public final class PopupShowEndListener extends SimpleAnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
        this.task.popup.animating = false;
    }

    public PopupShowEndListener(ShowPopupRunnable task) {
        super();
        this.task = task;
    }

    public final ShowPopupRunnable task;

}
