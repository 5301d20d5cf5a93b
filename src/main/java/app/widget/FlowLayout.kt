/*
 * Lays out views from a SimpleListAdapter in rows that wrap when full, up to maxLines rows.
 * onMeasure fetches and measures each item's view, records its rectangle in childRects, and adds
 * new views and removes surplus ones. onLayout only applies the recorded rectangles.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import app.list.adapter.SimpleListAdapter

import java.util.HashMap

open class FlowLayout protected constructor() : ViewGroup(null) {

    /**
     * Written only by onMeasure and read by onLayout, so layout depends on a prior measure pass.
     */
    val childRects = HashMap<View, Rect>()

    /**
     * Together with heightKey and countKey, this keys the totals in onMeasure's sizes map. When
     * all three are null they share one entry, which ends up holding lineCount.
     */
    var widthKey: String? = null

    var heightKey: String? = null

    var countKey: String? = null

    private val dataObserver = FlowDataObserver(this)

    /**
     * Moves the observer from the old adapter to the new one, so only the current adapter holds
     * it.
     */
    var adapter: SimpleListAdapter<*, *>? = null
        set(value) {
            field?.unregisterDataSetObserver(dataObserver)
            field = value
            value?.registerDataSetObserver(dataObserver)
        }
    var maxLines = 0
    var horizontalSpacing = 0
    var verticalSpacing = 0

    // Places children left to right and wraps to a new line, up to maxLines lines
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var lineCount = 1
        var index = 0
        val right = widthSize - paddingRight
        var x = paddingStart
        var y = paddingTop
        var lastLineHeight = 0
        // An adapter must be set before measuring. Null items count as zero.
        val itemCount = adapter!!.items?.size ?: 0
        while (index < itemCount) {
            // The existing child at the same index is passed in for reuse.
            var child = adapter!!.getView(index, getChildAt(index), this@FlowLayout)
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // A child wider than the inner width is measured again at exactly that width.
            if (child.measuredWidth > (right - paddingStart)) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        right - paddingStart,
                        MeasureSpec.EXACTLY
                    ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
            }
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            lastLineHeight = Math.max(lastLineHeight, childHeight)
            if (x != paddingStart && x + childWidth > right) {
                // With the default maxLines of 0, this breaks at the first wrap, so only one line
                // is shown.
                if (lineCount >= maxLines) {
                    break
                }
                x = paddingStart
                y = y + verticalSpacing + lastLineHeight
                ++lineCount
                lastLineHeight = childHeight
            }
            // index counts placed items, so after a break it points at the first unplaced one.
            index++
            childRects[child] = Rect(
                x, y,
                Math.min((x + childWidth), right), y + childHeight
            )
            x += childWidth + horizontalSpacing
            if (child.parent == null) {
                this@FlowLayout.addView(child)
            }
        }

        val contentHeight = (y + lastLineHeight) + paddingBottom

        // Each pass removes the child at index, and the next child shifts down into that slot, so
        // every child past the placed items is dropped.
        if (index < childCount) {
            for (i in index until childCount) {
                childRects.remove(getChildAt(index))
                this@FlowLayout.removeViewAt(index)
            }
        }

        val sizes = mutableMapOf<String?, Int>()
        // On one line the width is the ending x, which includes the trailing spacing. With padding
        // 0, items of 50 and 30 and spacing 8, it is 96.
        sizes[widthKey] = if (lineCount == 1) (x) else right
        sizes[heightKey] = contentHeight
        sizes[countKey] = lineCount
        widthSize = when (widthMode) {
            MeasureSpec.UNSPECIFIED -> sizes[widthKey] ?: 0
            // AT_MOST takes the parent's measured size, not the size in the spec.
            MeasureSpec.AT_MOST -> (parent as View).measuredWidth
            MeasureSpec.EXACTLY -> widthSize
            else -> 0
        }
        heightSize = when (heightMode) {
            MeasureSpec.UNSPECIFIED -> sizes[heightKey] ?: 0
            MeasureSpec.AT_MOST -> (parent as View).measuredHeight
            MeasureSpec.EXACTLY -> heightSize
            else -> 0
        }
        this@FlowLayout.setMeasuredDimension(widthSize, heightSize)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var index = 0
        val childCount = childCount

        while (index < childCount) {
            val view = getChildAt(index)
            if (childRects.containsKey(view)) {
                val rect = childRects[view]
                view.layout(rect!!.left, rect.top, rect.right, rect.bottom)
            }
            ++index
        }
    }
}
