/*
 * Adds per-position check state on top of RecyclerListAdapter. Flags live in selectedMap, keyed by
 * adapter position. SelectionCheckListener writes them when a LayoutView is checked, and
 * toggleSelection writes them from code. Both then fire selectionListener. Each attached
 * LayoutView gets its holder as its tag, its stored check state and the shared listener. Changing
 * selectMode refreshes the children that are currently attached.
 */
package app.list.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.grid.holder.LayoutHolder
import app.widget.LayoutView

abstract class SelectableAdapter<T : LayoutHolder, B> : RecyclerListAdapter<T, B>() {
    var selectMode = false
        set(selectable) {
            // Only a real change touches the views, and only the currently attached children are
            // refreshed. Others catch up when bound.
            if (field != selectable) {
                field = selectable
                // Notify update
                this.recycler?.layoutManager?.let { tlayoutManager ->
                    for (i in 0 until tlayoutManager.childCount) {
                        (tlayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val v = tlayoutManager.getChildAt(i)
                        // Children that are not LayoutViews are skipped.
                        if (v is LayoutView) {
                            v.refresh(true)
                        }
                    }
                }
            }
        }
    open var selectionListener : (() -> Unit)? = null
    @SuppressLint("UseSparseArrays")
    var selectedMap = HashMap<Int, Boolean>()


    /**
     * A single listener instance is shared by every attached row.
     */
    val checkedListener: (LayoutView, Boolean) -> Unit = SelectionCheckListener(this)

    override fun refresh(reload : Boolean) {
        if (reload) {
            // Only a reload clears the flags, because positions in the new list may hold different
            // items.
            selectedMap.clear()
        }
        // Check empty
        super.refresh(reload)
    }

    override fun onViewAttachedToWindow(holder: T) {
        val v = holder.itemView as LayoutView
        // SelectionCheckListener reads this tag to find the position to store.
        v.tag = holder
        v.isChecked = selectedMap[holder.adapterPosition] == true
        v.checkedListener = checkedListener
        // A view only redraws its selectable state when that state differs from selectMode.
        if (selectMode != v.selectable) {
            v.refresh(false)
        }
    }

    fun toggleSelection(position : Int) {
        // A missing entry becomes true and an existing entry flips.
        selectedMap[position] = selectedMap[position] != true
        // If the row is off screen, only the map changes and selectionListener is not called.
        this.recycler?.layoutManager?.findViewByPosition(position)?.let {
            (it as LayoutView).isChecked = selectedMap[position] == true
            selectionListener?.invoke()
        }
    }

    open fun getSelectedCount() : Int {
        // Keys at or beyond itemCount are ignored. For example, {1:true, 9:true} with 5 items
        // counts 1.
        return (0 until itemCount).count { selectedMap[it] == true }
    }

    open fun getFirstSelectedPosition() : Int {
        for (i in 0 until itemCount) {
           if (selectedMap[i] == true) {
               return i
           }
        }

        // -1 is returned when no position below itemCount is selected.
        return -1
    }

}
