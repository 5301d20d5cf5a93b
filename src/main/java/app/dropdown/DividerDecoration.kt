/*
 * Draws a 1-pixel line in the dropdown text colour below each visible row except the last. The
 * line spans the list's width inside its horizontal padding.
 */
package app.dropdown

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.core.util.StringResources
import app.resources.ColorRes

class DividerDecoration : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        color = StringResources.getColor(ColorRes.color_dropdown_text_color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reserves 1 pixel under every row, the last one included, for the line that onDraw
        // paints.
        outRect.set(0, 0, 0, 1)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // No divider below the last child
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            // For example, a bottom of 40 and a bottom margin of 2 paint the pixel row from 42 to
            // 43.
            val top = view.bottom + params.bottomMargin
            canvas.drawRect(
                left.toFloat(), (top).toFloat(), right.toFloat(),
                (top + 1).toFloat(), dividerPaint
            )
        }
    }
}
