package app.list.adapter

import app.list.grid.holder.LayoutHolder
import app.widget.LayoutView

class SelectionCheckListener(private val adapter: SelectableAdapter<*, *>) : (LayoutView, Boolean) -> Unit {
    override fun invoke(v: LayoutView, isChecked: Boolean) {
        // The view's tag must hold its LayoutHolder, which SelectableAdapter sets when binding.
        // The flag is stored under holder.getAdapterPosition().
        val holder = v.tag as LayoutHolder
        adapter.selectedMap[holder.adapterPosition] = isChecked
        adapter.selectionListener?.invoke()
    }

}
