/*
 * A long press enters delete mode by clicking the activity's delete-all view, unless the adapter
 * is missing or already in delete mode.
 */
package app.history

import android.app.Activity
import android.view.View
import app.player.ui.ViewIds
import com.quamevel.player.global.view.KTViewDeleteAll

/**
 * 最近播放长按事件
 */
class RecentItemLongClickListener(val holder: HistoryViewHolder) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val adapter = holder.adapter as HistoryAdapter?
        if (adapter != null && !adapter.deleteMode) {
            val activity = v.context as Activity
            val deleteAllView = activity.findViewById<KTViewDeleteAll>(ViewIds.vda_home_delete)!!
            deleteAllView.performClick()
            // Returning true consumes the long press, so no normal click follows.
            return true
        }
        return false
    }
}
