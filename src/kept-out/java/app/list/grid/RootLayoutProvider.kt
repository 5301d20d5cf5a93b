package app.list.grid

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.widget.FrameHolder
import com.quamevel.kutogroup.view.list.KTViewGrid

// Wraps the content frame of the grid's activity in a FrameHolder
class RootLayoutProvider(val grid : KTViewGrid) : () -> Any {
    override fun invoke(): Any {
        // The grid must be created with an Activity context, or this cast throws; the content
        // frame must be a FrameLayout.
        val root = (grid.context as Activity).findViewById<View>(android.R.id.content) as FrameLayout
        return FrameHolder(root)
    }
}
