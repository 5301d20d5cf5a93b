package com.quamevel.kutogroup.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.widget.RemoveOnEndListener
import app.widget.SlideUpdateListener
import java.util.Locale

/**
 * Snapshot of a dragged grid cell, floating over the window content while the finger moves it.
 * Positions handed to updatePosition are offsets from where the cell was when the drag began.
 */
class KTPopupWindowDrag(val context: Context) {
    // The window's content frame, which the snapshot floats in
    val container: FrameLayout by lazy {
        (context as Activity).findViewById<View>(android.R.id.content) as FrameLayout
    }
    val image = ImageView(context)

    // Where the cell was when the drag began, and where the snapshot is when it is dropped.
    // Right-to-left they count from the right screen edge, as SlideUpdateListener reads them.
    var startX = 0f
    var startY = 0f
    var xInset = 0f
    var yInset = 0f

    private var baseX = 0
    private var baseY = 0
    private var offsetX = 0
    private var offsetY = 0

    /**
     * Lifts a snapshot of the view to where the view is, lowered by yOffset.
     */
    fun show(view: View, yOffset: Int) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        image.background = BitmapDrawable(view.resources, bitmap)
        baseX = screenX(view)
        baseY = screenY(view) + yOffset
        startX = fromStart(baseX, view.width).toFloat()
        startY = baseY.toFloat()
        container.removeView(image)
        container.addView(image, FrameLayout.LayoutParams(view.width, view.height))
        updatePosition(0, 0)
    }

    fun move(dx: Int, dy: Int) {
        updatePosition(dx, dy)
    }

    fun updatePosition(dx: Int, dy: Int) {
        offsetX = dx
        offsetY = dy
        image.x = (baseX + dx - screenX(container)).toFloat()
        image.y = (baseY + dy - screenY(container)).toFloat()
    }

    /**
     * Slides the snapshot onto the view, takes it away, then runs the callback.
     */
    fun drop(view: View, callback: () -> Any?) {
        xInset = fromStart(baseX + offsetX, image.width).toFloat()
        yInset = (baseY + offsetY).toFloat()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.addUpdateListener(SlideUpdateListener(this, view, callback))
        animator.addListener(RemoveOnEndListener(this, view, callback))
        animator.start()
    }

    fun screenX(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0]
    }

    fun screenY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    private fun fromStart(x: Int, width: Int): Int {
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) x
        else context.resources.displayMetrics.widthPixels - x - width
    }
}
