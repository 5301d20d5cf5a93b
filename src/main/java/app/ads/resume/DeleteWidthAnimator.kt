/*
 * Animation update listener that writes each Int frame value into the given view's layout width.
 */
package app.ads.resume

import android.animation.ValueAnimator
import com.quamevel.player.global.view.KTViewDeleteAll

/**
 * 自定义动画宽的更新器
 */
class DeleteWidthAnimator(val view: KTViewDeleteAll) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = value
        // Reassigning layoutParams makes the view lay itself out again with the new width.
        view.layoutParams = layoutParams
    }
}
