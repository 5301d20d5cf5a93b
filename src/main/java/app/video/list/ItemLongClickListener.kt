/*
 * Enters selection mode on a long press, except for adapters that are AllMediaSource. It swaps the
 * sort bar for a navigation bar with check and done icons and animates the bottom bar into view.
 * The selection is then reset so only the pressed row is selected, and the checked state of the
 * visible rows is refreshed to match. It returns true only when it entered selection mode.
 */
package app.video.list

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.util.StringResources
import app.list.grid.holder.LayoutHolder
import app.media.ui.AllMediaSource
import app.widget.LayoutView
import com.quamevel.player.R

class ItemLongClickListener (@JvmField val holder: VideoHolder) : View.OnLongClickListener {
    
    override fun onLongClick(v: View): Boolean {
        // Returning false leaves the long press unconsumed, so these adapters never enter
        // selection mode here.
        if (holder.ownerAdapter is AllMediaSource) return false
        if (!holder.ownerAdapter.selectMode) {
            // 进入选择模式
            holder.ownerAdapter.selectMode = !holder.ownerAdapter.selectMode
            holder.lyNavigationSort?.visibility = View.GONE
            holder.navigation?.let {
                it.visibility = View.VISIBLE
                it.leftDrawable = StringResources.instance.getDrawable(R.drawable.drawable_check)
                it.rightDrawable = StringResources.instance.getDrawable(R.drawable.ic_settings_done)
            }
            holder.lyFolderBottom?.let {
                it.visibility = View.VISIBLE
                // The bottom bar is already visible when the enter animation starts; its listener
                // receives the bar, this listener and the pressed view.
                val animation = AnimationUtils.loadAnimation(v.context, R.anim.anim_internal_dialog_enter)
                animation.setAnimationListener(LayoutPaddingAnimationListener(it, this, v))
                it.startAnimation(animation)
            }
            // The old selections are cleared before the toggle, so exactly one entry is selected
            // afterwards.
            holder.ownerAdapter.selectedMap.clear()
            holder.ownerAdapter.toggleSelection(holder.adapterPosition)

            // 刷新可见条目的选中状态
            holder.recycler?.layoutManager?.let {
                // The layout manager must be a LinearLayoutManager for the cast to succeed.
                val manager = it as LinearLayoutManager
                // Child indexes are offset by the first visible position: with first visible 10,
                // child 2 maps to position 12.
                val firstPosition = manager.findFirstVisibleItemPosition()
                // Each visible child's tag must be a LayoutHolder whose itemView is a LayoutView,
                // or the casts throw. Only the row matching holder.getAdapterPosition() ends up checked.
                for (index in 0 until manager.childCount) {
                    val childHolder = it.getChildAt(index)!!.tag as LayoutHolder
                    val childView = childHolder.itemView as LayoutView
                    childView.isChecked = index + firstPosition == holder.adapterPosition
                }
            }
            return true
        }
        // A long press while already in selection mode is not consumed.
        return false
    }

}
