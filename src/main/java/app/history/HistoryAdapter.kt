/*
 * Binds recent-playback records from HistoryListProvider into grid holders, showing a preview
 * image, the title and the formatted play position for each. A deleteMode flag decides whether
 * each item's delete icon shows. Changing the flag through changeDeleteMode rebinds the list, and
 * binding animates the icon in or out only when its visibility actually changes.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.cache.FormatUtils
import app.core.Api
import app.list.adapter.SimpleListAdapter
import app.list.grid.holder.ListItemHolder
import app.media.loader.ImageLoader
import com.quamevel.player.R
import com.quamevel.player.bean.KTHistory

/**
 * 最近播放adapter
 */
class HistoryAdapter : SimpleListAdapter<ListItemHolder, KTHistory>() {
    // 删除模式
    var deleteMode = false

    override fun bindViewHolder(holder: ListItemHolder, position: Int) {
        val viewHolder = holder as HistoryViewHolder
        val history = viewHolder.item as KTHistory
        // 预览
        ImageLoader.instance.loadImage(viewHolder.icon, history.uri)
        // 标题
        viewHolder.titleText.text = (history.title)
        // 播放进度
        viewHolder.positionText.text = FormatUtils.INSTANCE.formatDuration(history.position.toLong())
        // The zoom-in runs only for icons that are not yet visible, so rebinding an icon that is
        // already shown does not replay it.
        if (deleteMode) {
            if (viewHolder.deleteIcon.visibility != View.VISIBLE) {
                // 带动画
                viewHolder.deleteIcon.startAnimation(
                    AnimationUtils.loadAnimation(Api.gContext, R.anim.anim_home_delete_zoom_in)
                )
                viewHolder.deleteIcon.visibility = if (deleteMode) View.VISIBLE else View.GONE
            }
        } else {
            // The zoom-out plays only when a visible icon is being hidden; the visibility is set
            // to GONE either way.
            if (viewHolder.deleteIcon.visibility == View.VISIBLE) {
                // 带动画
                viewHolder.deleteIcon.startAnimation(
                    AnimationUtils.loadAnimation(Api.gContext, R.anim.anim_home_delete_zoom_out)
                )
            }
            viewHolder.deleteIcon.visibility = if (deleteMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * parent must be non-null, and inflating with attachToRoot false leaves attaching the row to
     * the grid.
     */
    override fun createViewHolder(parent: ViewGroup?, viewType: Int): ListItemHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.grid_item_recently, parent, false)
        return HistoryViewHolder(view)
    }

    override fun getItemsSource() = HistoryListProvider.INSTANCE

    /**
     * 设置删除模式的状态
     */
    @JvmName("changeDeleteMode")
    fun setDeleteMode(deleteMode: Boolean) {
        // Refreshing only on a real change avoids rebinding and re-animating every item when the
        // same value is set twice.
        if (this.deleteMode != deleteMode) {
            this.deleteMode = deleteMode
            refresh(false)
        }
    }
}
