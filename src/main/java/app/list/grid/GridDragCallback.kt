/*
 * ItemTouchHelper callback that lets rows be dragged to reorder them. The allowed drag directions
 * depend on the RecyclerView's layout manager. On each move step, onMove moves the item in the
 * adapter's items list and shifts the selectedMap flags so each flag stays with its item, then
 * reports the move. Swiping is turned off, so the swipe flags returned for linear lists never take
 * effect and onSwiped is never needed.
 */
package app.list.grid

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.SelectableAdapter
import app.list.grid.holder.RecyclerItemHolder
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class GridDragCallback(val host : RecyclerHelperFactory) : ItemTouchHelper.Callback(){
    /**
     * This overrides the swipe directions returned by getMovementFlags.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val holder = viewHolder as? RecyclerItemHolder
        val layoutManager = recyclerView.layoutManager
        return when (layoutManager) {
            is GridLayoutManager -> { // Grid: drag in every direction, no swipe
                ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }
            is LinearLayoutManager -> { // List
                // The LinearLayout constants have the same values as LinearLayoutManager's
                // orientation constants.
                return when(layoutManager.orientation) {
                    LinearLayout.HORIZONTAL -> {
                        // Drag left/right, swipe up/down
                        ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
                    }
                    LinearLayout.VERTICAL -> {
                        // Drag up/down, swipe left/right
                        ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                    }
                    else -> ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                }
            }
            else -> return 0
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        val f = viewHolder as RecyclerItemHolder
        val t = target as RecyclerItemHolder

        val listAdapter = host.recycler.adapter
        // For other adapters nothing is reordered, but the move is still accepted.
        if (listAdapter is SelectableAdapter<*, *>) {
            val itemAdapter = listAdapter
            val selected = itemAdapter.selectedMap
            // The moving item's flag is saved before the items in between overwrite its slot.
            val origin = selected[from]
            // Example: with a list of a, b, c, d and flags {1:true, 2:false, 3:true}, a move from
            // 1 to 3 copies flags down to give {1:false, 2:true}, and then sets 3 to true. The
            // list becomes a, c, d, b.
            if (from < to) {
                for (i in from until to) {
                    selected[i] = selected[i + 1] == true
                }
            } else {
                // When moving upward, the flags shift the other way: each slot from 'from' down to
                // 'to' + 1 takes the flag of the slot before it.
                for (i in from downTo to + 1) {
                    selected[i] = selected[i - 1] == true
                }
            }
            selected[to] = origin == true
            // The item moves to its new slot and the ones between shift, as notifyItemMoved tells.
            @Suppress("UNCHECKED_CAST")
            val items = itemAdapter.items as ArrayList<Any?>
            items.add(to, items.removeAt(from))
            // Notify observers that the item moved
            itemAdapter.notifyItemMoved(from, to)
        }
        // Returning true tells ItemTouchHelper the move happened, so later steps use the new
        // positions.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
