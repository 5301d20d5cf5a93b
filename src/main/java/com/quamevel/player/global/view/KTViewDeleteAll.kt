package com.quamevel.player.global.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.resume.DeleteAllClickListener
import app.ads.resume.DeleteWidthAnimator
import com.quamevel.player.R

/**
 * "Delete all" button: an icon that unfolds to icon plus label on the first tap (DeleteAllClickListener)
 * and deletes on a tap when fully unfolded.
 */
class KTViewDeleteAll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val viewCache = HashMap<Int, View?>()

    // Measured on the first tap: the label's width and the folded width
    @JvmField
    var textWidth = 0
    @JvmField
    var collapsedWidth = 0
    // The icon is a square as high as the bar
    @JvmField
    var iconSize = 0
    // The unfold animation; set while unfolded
    @JvmField
    var animator: ValueAnimator? = null

    // Runs on a tap when unfolded
    var onDeleteListener: (() -> Unit)? = null
    // Runs each time the bar starts to unfold
    var onUnFoldListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_delete_all, this, true)
        setOnClickListener(DeleteAllClickListener(this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (iconSize == 0) {
            iconSize = h
        }
    }

    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }

    fun isUnfolded(): Boolean = animator != null

    /**
     * Folds the label away, sliding back to the icon-only width.
     */
    fun fold() {
        val unfold = animator ?: return
        unfold.cancel()
        animator = null
        val fold = ValueAnimator.ofInt(width, collapsedWidth)
        fold.duration = 300
        fold.addUpdateListener(DeleteWidthAnimator(this))
        fold.start()
    }

    /**
     * Folds the label away at once.
     */
    fun hide() {
        val unfold = animator ?: return
        unfold.cancel()
        animator = null
        val params = layoutParams
        params.width = collapsedWidth
        layoutParams = params
    }
}
