/*
 * Update listener that sets the width of the listener's deleteAllView from an Int animation.
 */
package app.ads.resume

import android.animation.ValueAnimator

/**
 * 宽动画
 */
class WidthAnimator(val listener: DeleteAllClickListener) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // This cast fails unless the animator produces Int values.
        val value = animation.animatedValue as Int
        val layoutParams = listener.deleteAllView.layoutParams
        layoutParams.width = value
        listener.deleteAllView.layoutParams = layoutParams
    }
}
