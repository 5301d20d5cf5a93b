package app.anim;

import android.animation.Animator;

/**
 * Animator counterpart of SimpleAnimationListener: subclasses only need onAnimationEnd; the start,
 * cancel and repeat callbacks do nothing.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
