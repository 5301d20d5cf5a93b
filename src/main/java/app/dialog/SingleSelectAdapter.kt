/*
 * Backs a single-choice dialog list built on SimpleListAdapter. createViewHolder inflates each row
 * as a SingleSelectDialog.SingleSelectHolder and attaches a DialogConfirmListener built from that
 * holder and this adapter. bindViewHolder fills the text, background and colour of each row, and
 * the row at selectedIndex gets the light dialog text colour. Items are supplied by a
 * SelectItemsSupplier built from this adapter.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.util.StringResources
import app.push.Drawables
import app.push.Layouts
import app.list.adapter.SimpleListAdapter
import app.list.grid.holder.ListItemHolder
import app.resources.ColorRes

internal class SingleSelectAdapter(val owner: SingleSelectDialog,
                                   val options: Array<String>,
                                   val activity: Activity,
                                   val onSelect: (Int) -> Unit,
                                   val selectedIndex: Int)
    : SimpleListAdapter<ListItemHolder, String>() {

    override fun bindViewHolder(holder: ListItemHolder, position: Int) {
        // The cast succeeds for holders made by createViewHolder below, which builds only
        // SingleSelectHolder instances.
        holder as SingleSelectDialog.SingleSelectHolder
        // The text comes from the holder's item, not from options[position].
        holder.titleView.text = holder.item as String
        // background
        holder.titleView.background = StringResources
                .getDrawable(Drawables.drawable_dialog_list_item)
        // text color
        holder.titleView.setTextColor(StringResources.getColor(
                if (position == selectedIndex)
                    ColorRes.color_dialog_text_light
                else
                    ColorRes.color_text_default))
    }

    override fun createViewHolder(parent: ViewGroup?, viewType: Int): ListItemHolder {
        val view = LayoutInflater.from(activity)
                .inflate(Layouts.dialog_item_single_select, parent, false)
        val holder = SingleSelectDialog.SingleSelectHolder(view)
        // text click
        holder.titleView.setOnClickListener(DialogConfirmListener(holder, this))
        return holder
    }

    override fun getItemsSource(): () -> ArrayList<String> {
        // getItemsSource returns a function that yields the list of strings, not the list itself.
        return SelectItemsSupplier(this)
    }
}
