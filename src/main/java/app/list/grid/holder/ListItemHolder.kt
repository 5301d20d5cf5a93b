package app.list.grid.holder

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import app.list.adapter.SimpleListAdapter
import app.widget.FlowLayout

open class ListItemHolder(public val rootView: View) {
    public var position : Int = -1
    public var listView: ViewGroup? = null

    /**
     * Null when there is no adapter, the adapter has no items, or position is outside the items,
     * such as -1 before the first bind.
     */
    public val item : Any?
        get() {
            val adapter = listAdapter
            if (adapter != null) {
                adapter.items?.let {
                    return if (position in it.indices) it[position] else null
                }
            }
            return null
        }


    /**
     * Only an AbsListView or a FlowLayout yields an adapter; any other view, or no view, gives
     * null.
     */
    public val listAdapter: SimpleListAdapter<*, *>? get() {
        val lv = listView
        return if (lv is AbsListView) {
            lv.adapter as? SimpleListAdapter<*, *>
        } else if (lv is FlowLayout) {
            lv.adapter
        } else null
    }
}
