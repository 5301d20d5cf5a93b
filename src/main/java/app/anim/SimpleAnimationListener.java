/*
 * Adapter with empty onAnimationStart and onAnimationRepeat bodies, so a subclass only has to
 * implement onAnimationEnd.
 */
package app.anim;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
