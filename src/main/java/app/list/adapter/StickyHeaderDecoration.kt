package app.list.adapter

import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import app.core.StringResources
import app.list.grid.holder.LayoutHolder
import app.push.ColorRes
import app.push.DimenRes
import b.l.a.N
import com.quamevel.kutogroup.view.list.KTViewRecycler

abstract class StickyHeaderDecoration<T : LayoutHolder, B> : SelectableAdapter<T, B>() {

    /**
     * Resources are read once, when the adapter is constructed.
     */
    val stickyItemHeight = StringResources.getResources().getDimen(DimenRes.sticky_item_height).toInt()
    val stickyBgColor = StringResources.getResources().getColor(ColorRes.color_sticky_item_bg)
    val stickyTextSize = StringResources.getResources().getDimen(DimenRes.text_tiny_size)
    val stickyTextColor = StringResources.getResources().getColor(ColorRes.color_sticky_text_color)
    val stickyPadding = StringResources.getResources().getDimen(DimenRes.global_padding)

    val bgPaint : Paint = Paint().apply {
        color = stickyBgColor
    }

    val textPaint : TextPaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.LEFT
        textSize = stickyTextSize
        color = stickyTextColor
    }

    /**
     * Repeats the base attach steps, then adds a SectionHeaderDecoration bound to this adapter.
     */
    override fun a(recyclerView: N) {
        recycler = recyclerView as KTViewRecycler
        if (emptyViewId > 0) {
            emptyView = (recycler?.parent as View).findViewById(emptyViewId)
        }
        refresh(items == null)

        recyclerView.a(SectionHeaderDecoration(this))
    }

    abstract fun getGroupName(position : Int) : String

    /**
     * A group starts at 0 and wherever the name differs from the previous one. With names A,A,B,
     * groups start at 0 and 2.
     */
    fun isGroupStart(position : Int) : Boolean {
        if (position == 0) return true
        return getGroupName(position - 1) != getGroupName(position)
    }

}
