/*
 * On every frame, copies the animator's Float value into KTViewSwitch's offset.
 */
package app.widget

import android.animation.ValueAnimator

import com.quamevel.kutogroup.view.KTViewSwitch

class SwitchAnimListener(private val switchView: KTViewSwitch) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        switchView.offset = animator.animatedValue as Float
    }
}
