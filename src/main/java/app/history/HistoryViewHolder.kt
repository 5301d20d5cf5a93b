/*
 * Holds the views of one recently played grid item and gives its taps to listener objects that
 * receive this holder. history and adapter cast ListItemHolder's item and listAdapter, so both are
 * null when nothing is bound.
 */
package app.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.list.grid.holder.ListItemHolder
import app.player.ui.ViewIds
import com.quamevel.player.bean.KTHistory

/**
 * 最近播放条目 (grid_item_recently): tap plays, long press enters delete mode, the delete icon
 * removes the record.
 */
class HistoryViewHolder(view: View) : ListItemHolder(view) {
    // 预览
    val icon: ImageView = view.findViewById(ViewIds.iv_recently_icon)!!
    // 标题
    val titleText: TextView = view.findViewById(ViewIds.tv_recently_title)!!
    // 播放进度
    val positionText: TextView = view.findViewById(ViewIds.tv_recently_position)!!
    // 删除
    val deleteIcon: ImageView = view.findViewById(ViewIds.iv_recently_delete)!!

    /**
     * The cast allows null, but a bound item of another type throws here instead of giving null.
     */
    val history: KTHistory? get() = item as KTHistory?

    val adapter: HistoryAdapter? get() = listAdapter as HistoryAdapter?

    init {
        // Each listener is handed the holder, not the record, so it can read the record bound when
        // the event fires.
        view.setOnClickListener(RecentItemClickListener(this))
        view.setOnLongClickListener(RecentItemLongClickListener(this))
        deleteIcon.setOnClickListener(RecentDeleteClickListener(this))
    }
}
