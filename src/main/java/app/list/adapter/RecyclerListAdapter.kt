/*
 * Base RecyclerView adapter that keeps its rows in a nullable items list and can show a separate
 * empty view in place of the list. When the adapter is attached, it finds the empty view and
 * either queues a background load of the items or redraws what it already has. refresh(true) hands
 * a LoadItemsRunnable to Api.gExecutor. refresh(false) notifies observers and switches between the
 * list and the empty view.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.Api
import com.quamevel.kutogroup.view.list.KTViewRecycler

abstract class RecyclerListAdapter<T : RecyclerView.ViewHolder, B> : RecyclerView.Adapter<T>() {
    @JvmField
    var items: ArrayList<B>? = null

    var recycler: KTViewRecycler? = null

    var emptyView: View? = null
    @JvmField
    var emptyViewId: Int = 0

    @Volatile
    @JvmField
    var updatePending = false

    abstract fun getItemsSource() : () -> ArrayList<B>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recycler = recyclerView as KTViewRecycler
        // An id of 0 or less means there is no empty view. The view is looked up in the recycler's
        // parent, so it must sit next to the list.
        if (emptyViewId > 0) {
            emptyView = (recycler?.parent as View).findViewById(emptyViewId)
        }
        // A first attach with no items starts a load; otherwise the current items are shown at
        // once.
        refresh(items == null)
    }

    open fun refresh(reload : Boolean) {
        if (reload) {
            // While a load is pending, any further reload request is dropped.
            if (!updatePending) {
                updatePending = true
                Api.gExecutor.execute(LoadItemsRunnable(this))
            }
        } else {
            // Notify observers that the whole data set changed
            notifyDataSetChanged()
            // Empty message view
            emptyView?.let { v ->
                if (itemCount == 0) {
                    // With no items the empty view replaces the list, and otherwise the list is
                    // shown again.
                    v.visibility = View.VISIBLE
                    recycler?.visibility = View.GONE
                } else {
                    v.visibility = View.GONE
                    recycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as 0, so the empty view shows until items arrive.
        return items?.count() ?: 0
    }

}
