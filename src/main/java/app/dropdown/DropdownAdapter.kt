/*
 * Shows a DropdownPopup's strings as rows inflated from list_item_dropdown, each bound to the
 * string at its position.
 */
package app.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import app.list.adapter.RecyclerListAdapter
import app.list.grid.holder.RecyclerItemHolder
import app.push.Layouts

class DropdownAdapter(@JvmField val popup: DropdownPopup) : RecyclerListAdapter<RecyclerItemHolder, String>() {

    override fun getItemsSource(): () -> ArrayList<String> {
        return PopupItemsSupplier(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(Layouts.list_item_dropdown, parent, false)
        val holder = RecyclerItemHolder(layoutView)
        // The listener is attached once per created holder, not on each bind, so one listener
        // serves every row the holder later shows.
        layoutView.setOnClickListener(PopupConfirmListener(holder, this))
        return holder
    }

    /**
     * The item layout's root must be a TextView.
     */
    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        (holder.itemView as TextView).text = popup.items[position]
    }
}
