package app.widget

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import android.view.View

import app.anim.AnimatorEndListener

class RemoveOnEndListener(private val owner: SlideView, view: View,
    val callback: () -> Any?) : AnimatorEndListener() {

    override fun onAnimationEnd(animator: Animator) {
        owner.container.removeView(owner.image)

        if (owner.image.background != null) {
            val background = owner.image.background

            (background as BitmapDrawable).bitmap.recycle()
            owner.image.setImageBitmap(null)
        }
        callback()
    }
}
