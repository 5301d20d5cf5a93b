/*
 * When the animation ends, removes the drag popup's image view from its container, recycles its
 * background bitmap if it has one, clears its image, then runs the callback.
 */
package app.widget

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import android.view.View

import app.anim.SimpleAnimatorListener
import com.quamevel.kutogroup.view.KTPopupWindowDrag

class RemoveOnEndListener(private val owner: KTPopupWindowDrag, view: View,
    val callback: () -> Any?) : SimpleAnimatorListener() {

    override fun onAnimationEnd(animator: Animator) {
        owner.container.removeView(owner.image)

        // The background must be a BitmapDrawable, or the cast throws.
        if (owner.image.background != null) {
            val background = owner.image.background

            (background as BitmapDrawable).bitmap.recycle()
            owner.image.setImageBitmap(null)
        }
        callback()
    }
}
