package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.SelectableAdapter
import com.quamevel.player.R

/**
 * Row wrapper of the selectable lists: the row's own layout plus a check mark shown in selection mode.
 */
class LayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val container: FrameLayout
    private val checkArea: View
    private val checkIcon: View

    /**
     * Told of every tap on the check mark; SelectableAdapter sets it when the row is attached.
     */
    var checkedListener: ((LayoutView, Boolean) -> Unit)? = null

    var isChecked = false
        set(checked) {
            field = checked
            checkIcon.isActivated = checked
        }

    var selectable = false
        private set

    /**
     * The row's layout, inflated at once into the container so the holder can look its views up.
     */
    var layoutID = 0
        set(id) {
            field = id
            container.removeAllViews()
            LayoutInflater.from(context).inflate(id, container, true)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_selectable_layout, this, true)
        container = findViewById<FrameLayout>(R.id.fl_selectable_container)!!
        checkArea = findViewById<View>(R.id.fl_check_area)!!
        checkIcon = findViewById<View>(R.id.v_check_icon)!!
        checkArea.setOnClickListener {
            isChecked = !isChecked
            checkedListener?.invoke(this, isChecked)
        }
    }

    /**
     * Shows or hides the check mark as the owning adapter's selection mode says.
     */
    fun refresh(animate: Boolean) {
        val adapter = (parent as? RecyclerView)?.adapter as? SelectableAdapter<*, *>
        selectable = adapter?.selectMode == true
        checkArea.visibility = if (selectable) View.VISIBLE else View.GONE
        checkIcon.isActivated = isChecked
        if (animate && selectable) {
            checkArea.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 200 })
        }
    }
}
