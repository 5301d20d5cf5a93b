package app.widget

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View

import app.core.Api
import com.quamevel.kutogroup.view.KTPopupWindowDrag

import java.util.Locale

class SlideUpdateListener(private val slider: KTPopupWindowDrag, private val view: View, callback: () -> Any?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // At value 0 the offset is xInset - startX; at 1 it is the view's screen x - startX, changing
        // linearly in between.
        val value = animator.animatedValue as Float
        val xPos: Float
        val yPos: Float
        when {
            // Every layout direction but right-to-left takes this branch.
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL -> {
                xPos = slider.xInset + value * (slider.screenX(view) - slider.xInset) - slider.startX
                yPos = slider.yInset + value * (slider.screenY(view) - slider.yInset) - slider.startY
            }
            else -> {
                // Right-to-left: measure the horizontal distance from the right screen edge
                xPos = slider.startX - slider.xInset - value * (Api.gContext.resources.displayMetrics.widthPixels - slider.screenX(view) - view.width - slider.xInset)
                yPos = slider.yInset + value * (slider.screenY(view) - slider.yInset) - slider.startY
            }
        }
        // Fractional positions are truncated toward zero.
        slider.updatePosition(xPos.toInt(), yPos.toInt())
    }
}
