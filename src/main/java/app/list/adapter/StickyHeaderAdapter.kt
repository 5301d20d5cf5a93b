/*
 * Selectable adapter whose rows fall into named groups, with a SectionHeaderDecoration drawing the
 * group headers. Sizes, colours and the two paints are read from resources once, when the adapter
 * is constructed. Subclasses supply getGroupName, and isGroupStart compares neighbouring names to
 * find where each group begins.
 */
package app.list.adapter

import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.util.StringResources
import app.list.grid.holder.LayoutHolder
import app.resources.ColorRes
import com.quamevel.kutogroup.view.list.KTViewRecycler
import com.quamevel.player.R

abstract class StickyHeaderAdapter<T : LayoutHolder, B> : SelectableAdapter<T, B>() {

    @JvmField
    val stickyItemHeight = StringResources.getDimension(R.dimen.sticky_item_height).toInt()
    val stickyBgColor = StringResources.getColor(ColorRes.color_sticky_item_bg)
    val stickyTextSize = StringResources.getDimension(R.dimen.text_tiny_size)
    val stickyTextColor = StringResources.getColor(ColorRes.color_sticky_text_color)
    @JvmField
    val stickyPadding = StringResources.getDimension(R.dimen.global_padding)

    @JvmField
    val bgPaint : Paint = Paint().apply {
        color = stickyBgColor
    }

    @JvmField
    val textPaint : TextPaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.LEFT
        textSize = stickyTextSize
        color = stickyTextColor
    }

    /**
     * Repeats the base attach steps rather than calling super, and then registers the header
     * decoration on this recycler.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recycler = recyclerView as KTViewRecycler
        if (emptyViewId > 0) {
            emptyView = (recycler?.parent as View).findViewById(emptyViewId)
        }
        refresh(items == null)

        recyclerView.addItemDecoration(SectionHeaderDecoration(this))
    }

    abstract fun getGroupName(position : Int) : String

    /**
     * Names A, A, B give true, false and true for positions 0, 1 and 2. Only neighbouring names
     * are compared, so a name that appears again later starts a new group.
     */
    fun isGroupStart(position : Int) : Boolean {
        // Position 0 always starts a group, which also keeps position - 1 from going below 0.
        if (position == 0) return true
        return getGroupName(position - 1) != getGroupName(position)
    }

}
