package app.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.core.Api
import app.list.grid.holder.ListItemHolder

abstract class SimpleListAdapter<T : ListItemHolder, B> : BaseAdapter() {

    @JvmField
    var dragPosition = -1 // Position whose view is drawn invisible, -1 for none

    @JvmField
    var items : ArrayList<B>? = null
    /**
     * Private, so the fetch runnable clears it through setPending.
     */
    private var updatePending = false

    companion object {
        @JvmStatic
        fun setPending(adapter: SimpleListAdapter<*, *>, value: Boolean) {
            adapter.updatePending = value
        }
    }

    /**
     * The first load is queued during construction, so items stay null and the count is 0 until
     * they are set. It is posted, so the background fetch cannot read a subclass's fields before
     * its constructor has set them.
     */
    init {
        Api.gHandler.post { refresh(true) }
    }

    abstract fun getItemsSource() : () -> ArrayList<B>

    /**
     * true queues a background fetch, at most one while updatePending is set. false only notifies
     * observers on the caller's thread.
     */
    fun refresh(reload : Boolean) {
        if (reload) {
            if (!updatePending) {
                updatePending = true
                Api.gExecutor.execute(
                    FetchItemsRunnable(
                        this
                    )
                )
            }
        } else {
            super.notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): B? {
        items.let {
            // Positions at or past the end yield null instead of throwing.
            if (it?.count() ?: 0 > position) {
                return it?.get(position)
            }
        }
        return null
    }

    /**
     * Every item reports id 0.
     */
    final override fun getItemId(position: Int): Long {
        return 0
    }


    abstract fun createViewHolder(parent: ViewGroup?, viewType: Int) : T
    abstract fun bindViewHolder(holder: T, position: Int)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder : T? = null
        val type = getItemViewType(position)

        if (convertView == null) {
            holder = createViewHolder(parent, type)
            // The holder rides in the view's tag, so a recycled convertView hands it back.
            holder.rootView.tag = holder
        } else {
            holder = convertView.tag as T
        }

        holder.listView = parent
        // Recycled views may still carry an animation or the invisibility of a dragged slot. Reset
        // both before binding.
        holder.rootView.clearAnimation()
        holder.rootView.visibility = View.VISIBLE
        holder.position = position
        bindViewHolder(holder, position)
        // Applied after binding, so bindViewHolder cannot make the dragged slot visible again.
        if (dragPosition == position) holder.rootView.visibility = View.INVISIBLE

        return holder.rootView
    }

}
