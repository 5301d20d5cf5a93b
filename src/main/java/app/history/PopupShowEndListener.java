/*
 * Clears the popup's animating flag when the zoom-in entry ends, so dismiss requests are dropped
 * only until then.
 */
package app.history;

import android.view.animation.Animation;

import app.anim.SimpleAnimationListener;

public final class PopupShowEndListener extends SimpleAnimationListener {
    public final PopupShowTask showTask;

    @Override
    public void onAnimationEnd(Animation animation) {
        showTask.popup.animating = false;
    }

    public PopupShowEndListener(PopupShowTask showTask) {
        super();
        this.showTask = showTask;
    }
}
