/*
 * Extends GridView with drag-to-reorder of adapter items, shift and removal animations, an empty
 * view that is shown or hidden on each layout, and an option to measure at full content height. A
 * touch down, seen in onInterceptTouchEvent, records the cell under the finger. onTouchEvent then
 * moves from IDLE to DRAG once movement passes the touch slop, hides that cell and shows a popup
 * copy of it. Each time the finger enters another cell, the adapter's list is reordered in place
 * and the cells in between slide one slot through animateShift. On release the popup drops back,
 * and the companion accessors let the listeners in app.list.grid read and reset the shared drag
 * state.
 */
package com.quamevel.kutogroup.view.list

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.GridView
import android.widget.ListAdapter
import app.core.Api
import app.json.Logger
import com.quamevel.player.R
import com.quamevel.kutogroup.view.KTPopupWindowDrag
import app.list.adapter.SimpleListAdapter
import app.list.grid.AscendingRangeListener
import app.list.grid.DescendingRangeListener
import app.list.grid.GridResetAction
import app.list.grid.RefreshOnEndListener
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

open class KTViewGrid : GridView {

    constructor(context: Context?): this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * Reads emptyViewID, atMost and canDrag from the KTViewGrid styleable, which default to -1,
     * false and false when absent; the transparent selector hides the pressed-cell highlight.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        val viewConfig =
            ViewConfiguration.get(Api.gContext)
        // A move must go beyond this paging slop, read through Api.gContext, before a press turns
        // into a drag.
        mTouchSlop = viewConfig.scaledPagingTouchSlop

        mDragIndex = -1
        mPressedIndex = -1

        val typedArr = context!!.obtainStyledAttributes(attrs, R.styleable.KTViewGrid)
        emptyViewID = typedArr.getResourceId(R.styleable.KTViewGrid_emptyViewID, -1)
        atMost = typedArr.getBoolean(R.styleable.KTViewGrid_atMost, false)
        canDrag = typedArr.getBoolean(R.styleable.KTViewGrid_canDrag, false)
        typedArr.recycle()

        setSelector(android.R.color.transparent)
    }

    /**
     * The listener is only stored here and handed out through getOnExchangeListener; this class
     * never calls it.
     */
    fun setOnExchangeListener(listener: (srcIndex: Int, dstIndex: Int) -> Unit) {
        mOnExchangeListener = listener
    }

    /**
     * Set from the down event in grid coordinates, then re-based to the point where the drag
     * starts, so popup offsets begin at zero.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    private var mOnExchangeListener: ((srcIndex: Int, dstIndex: Int) -> Unit)? = null
    private val dragPopupWindow: KTPopupWindowDrag by lazy { KTPopupWindowDrag(context) }
    private var dragState: DragState = DragState.IDLE
    private val mTouchSlop: Int
    /**
     * Child index of the cell being dragged, or -1 when the press hit no cell; it follows the item
     * to each new slot after an exchange.
     */
    private var mDragIndex: Int
    /**
     * Child index under the finger at the last down event; this class sets it there and otherwise
     * only exposes it through getPressedIndex.
     */
    private var mPressedIndex: Int

    private var dataAdapter: SimpleListAdapter<*,*>? = null

    /**
     * Caps which cells animateRemoveItem slides.
     */
    var maxCount: Int = Integer.MAX_VALUE

    /**
     * While the companion's setExchanging holds this true, entering a new cell reorders nothing.
     */
    private var exchanging = false

    /**
     * Slides cell i one slot toward the start (shiftBack) or toward the end, wrapping across rows,
     * and returns the animation so callers can attach a listener.
     */
    fun animateShift(i: Int, shiftBack: Boolean): Animation {
        val view = getChildAt(i)
        // Direction comes from the default locale, not from the view's own layout direction.
        val isRtL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        val columns = numColumns

        // position
        val toX: Int
        val toY: Int
        // `column` holds the column index, i % columns. Offsets are in multiples of the cell's own
        // width and height. With columns = 4, i = 4, shiftBack = true and left-to-right, the cell
        // slides from its own slot 3 widths right and 1 height up, into slot 3, and stays there.
        val column = i % columns
        if (shiftBack) {
            toX = if (isRtL) {
                if (column == 0) 1 - columns else 1
            } else {
                if (column == 0) columns - 1 else -1
            }
            toY = if (column == 0) -1 else 0
        } else {
            // Forward is the mirror case: with columns = 4 and left-to-right, i = 3 sits in the
            // last column, so it moves 3 widths left and 1 height down into the next row's first
            // slot; other columns move 1 width right.
            toX = if (isRtL) {
                if (column == columns - 1) columns - 1 else -1
            } else {
                if (column == columns - 1) 1 - columns else 1
            }
            toY = if (column == columns - 1) 1 else 0
        }

        // animation
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            toX.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            toY.toFloat()
        )
        animation.duration = 300
        // fillAfter keeps the cell drawn at its shifted position when the 300 ms end, instead of
        // snapping back.
        animation.fillAfter = true
        view?.startAnimation(animation)
        return animation
    }

    /**
     * Returns the first child whose bounds contain the event point, edges included, or -1 when
     * there is no adapter or no match; it looks only at indices below the item count.
     */
    fun getChildIndexAt(ev: MotionEvent): Int {
        dataAdapter?.items?.let { items ->
            for (i in 0 until items.size) {
                val view = getChildAt(i)
                view?.apply {
                    if (!(ev.x < x || ev.x > x + width || ev.y < y || ev.y > y + height)) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Without children there is nothing to press or drag.
        if (childCount == 0) return false
        // A full-height grid that cannot drag does not scroll, so its touches are left to the
        // parent.
        if (!canDrag && atMost) return false
        if (!canDrag && !atMost) return super.onTouchEvent(ev)
        when (ev!!.action) {
            MotionEvent.ACTION_MOVE -> {
                if (dragState == DragState.IDLE && mDragIndex >= 0) {
                    // With a slop of 16 px, a press at (100, 100) starts dragging once the finger
                    // reaches x = 117 or y = 117.
                    if (abs(ev.x - downX) > mTouchSlop || abs(ev.y - downY) > mTouchSlop) {
                        dragState = DragState.DRAG
                        downX = ev.x.toInt()
                        downY = ev.y.toInt()
                        getChildAt(mDragIndex)?.apply {
                            // The real cell is hidden while the popup stands in for it under the
                            // finger.
                            visibility = View.INVISIBLE
                            dragPopupWindow.show(this, 0)
                        }
                    }
                }
                if (dragState == DragState.DRAG) {
                    dragPopupWindow.move((ev.x - downX).toInt(), (ev.y - downY).toInt())
                    getChildIndexAt(ev).let { target ->
                        if (exchanging) return@let
                        // The exchange is skipped while the finger is outside every cell or still
                        // over the dragged cell's own slot.
                        if (target >= 0 && target != mDragIndex) {
                            Logger.logInfo("exchange, from=$mDragIndex, to=$target")

                            @Suppress("UNCHECKED_CAST")
                            val items = dataAdapter!!.items!! as MutableList<Any?>
                            // Moving forward, for [A,B,C,D] and 0 to 2, adding at 3 gives
                            // [A,B,C,A,D] and removing at 0 gives [B,C,A,D], so the item lands at
                            // the target; cells 1 and 2 slide back.
                            if (mDragIndex < target) {
                                val temp = items[mDragIndex]
                                items.add(target + 1, temp)
                                items.removeAt(mDragIndex)
                                for (i in mDragIndex + 1..target) {
                                    animateShift(i, true).apply {
                                        if (i == target) {
                                            // The listener goes on the last animation started and
                                            // receives the old drag index, since mDragIndex
                                            // changes only after the loop.
                                            setAnimationListener(AscendingRangeListener(this@KTViewGrid, mDragIndex, target))
                                        }
                                    }
                                }
                            } else {
                                // Moving backward, for [A,B,C,D] and 3 to 1, adding at 1 gives
                                // [A,D,B,C,D] and removing at 4 gives [A,D,B,C]; cells 2 and 1
                                // slide forward.
                                val temp = items[mDragIndex]
                                items.add(target, temp)
                                items.removeAt(mDragIndex + 1)
                                for (i in mDragIndex - 1 downTo target) {
                                    animateShift(i, false).apply {
                                        if (i == target) {
                                            setAnimationListener(DescendingRangeListener(this@KTViewGrid, mDragIndex, target))
                                        }
                                    }
                                }
                            }

                            // Later moves are measured against the item's new slot.
                            mDragIndex = target
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragState != DragState.IDLE) {
                    // DROP stays in place until the next down event or a setDragState call resets
                    // it.
                    dragState = DragState.DROP
                    getChildAt(mDragIndex)?.run {
                        dragPopupWindow.drop(this, GridResetAction(this@KTViewGrid))
                    }
                }
            }
        }
        // Returning true while a drag is active keeps the gesture's events coming to this grid.
        return dragState != DragState.IDLE
    }

    /**
     * MeasureSpec keeps the size in its low 30 bits, so Integer.MAX_VALUE shr 2 is the largest
     * size that fits beside the mode bits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // with atMost the grid takes the full height of its rows instead of scrolling
        super.onMeasure(widthMeasureSpec, if (atMost) MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST) else heightMeasureSpec)
    }

    /**
     * A value of -1 means no empty view is looked up.
     */
    var emptyViewID: Int = -1
    var emptyViewView: View? = null

    var atMost = false
    var canDrag = false

    override fun layoutChildren() {
        super.layoutChildren()
        // The empty view is looked up once, among the parent's descendants, at the first layout
        // after an ID is set.
        if (emptyViewID > 0 && emptyViewView == null) {
            val parent = getParent() as View
            emptyViewView = parent.findViewById(emptyViewID)
        }
        // A missing adapter counts as empty.
        if (adapter == null || adapter.count == 0) {
            emptyViewView?.visibility = View.VISIBLE
        } else {
            emptyViewView?.visibility = View.GONE
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Each new gesture records its start point and target cell and starts from IDLE.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x.toInt()
            downY = ev.y.toInt()
            mDragIndex = getChildIndexAt(ev)
            mPressedIndex = mDragIndex
            dragState = DragState.IDLE
        }
        if (!canDrag) {
            return super.onInterceptTouchEvent(ev)
        }
        // With dragging on, events pass through onTouchEvent, which intercepts from children once
        // a drag begins.
        return onTouchEvent(ev)
    }

    override fun setAdapter(adapter: ListAdapter?) {
        super.setAdapter(adapter)
        // The adapter must be a non-null SimpleListAdapter, or this cast throws.
        dataAdapter = adapter as SimpleListAdapter<*, *>
    }

    /**
     * Slides the cells after the item one slot back and scales the item's own cell down to
     * nothing; the listener refreshes the grid when the scale ends.
     */
    fun <T> animateRemoveItem(item: T) {
        val list = dataAdapter?.items ?: return
        var position = 0
        for (i in 0 until list.size) {
            // The first item equal to the argument is used; if none matches, position stays 0.
            if (list[i] == item) {
                position = i
                break
            }
        }

        if (position <= maxCount - 1) {
            // With 5 items, maxCount 4 and position 1, cells 2 and 3 slide back and the rest stay
            // put.
            for (i in position + 1 until min(list.size + 1, maxCount)) {
                animateShift(i, true)
            }
        }

        val itemView = getChildAt(position)
        // The cell shrinks toward its own centre over 300 ms.
        val scaleAnim = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 300
        scaleAnim.fillAfter = true
        itemView?.startAnimation(scaleAnim)
        scaleAnim.setAnimationListener(RefreshOnEndListener(this))
    }

    /**
     * 拖动状态
     */
    enum class DragState {
        /**
         * IDLE until the slop is passed, DRAG while the popup follows the finger, and DROP from
         * release until reset.
         */
        IDLE, DRAG, DROP
    }

    /**
     * The grid's state as the Java listeners in app.list.grid read and set it.
     */
    companion object {
        @JvmStatic
        fun getDataAdapter(grid: KTViewGrid) = grid.dataAdapter

        @JvmStatic
        fun getDragIndex(grid: KTViewGrid) = grid.mDragIndex

        @JvmStatic
        fun getPressedIndex(grid: KTViewGrid) = grid.mPressedIndex

        @JvmStatic
        fun getOnExchangeListener(grid: KTViewGrid) = grid.mOnExchangeListener

        /**
         * While this flag is true, no new exchange starts.
         */
        @JvmStatic
        fun setExchanging(grid: KTViewGrid, exchanging: Boolean) {
            grid.exchanging = exchanging
        }

        /**
         * Lets the listeners return the grid to IDLE after the drop.
         */
        @JvmStatic
        fun setDragState(grid: KTViewGrid, state: DragState) {
            grid.dragState = state
        }
    }
}
