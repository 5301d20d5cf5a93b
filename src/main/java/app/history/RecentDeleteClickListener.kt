/*
 * Handles a delete tap on a history item by asking for confirmation in a dialog, then removing the
 * record from HistoryDao and animating its removal from the grid.
 */
package app.history

import android.app.Activity
import android.view.View
import app.core.util.StringResources
import app.dialog.BaseDialog
import app.history.data.HistoryDao
import com.quamevel.kutogroup.view.list.KTViewGrid
import com.quamevel.player.R

/**
 * 点击删除
 */
class RecentDeleteClickListener(val holder: HistoryViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = v.context as Activity
        // 弹出删除询问窗
        val dialog = BaseDialog(activity)
        dialog.body = StringResources.instance.getString(R.string.str_global_delete_item)
        // Runs only on confirmation, and the holder's history must be non-null by then or the !!
        // throws.
        dialog.okAction = {
            val history = holder.history!!
            // 删除该记录
            HistoryDao.instance.clearRecent(history._id)
            // 移除该播放记录
            (holder.listView as KTViewGrid).animateRemoveItem(holder.history)
            false
        }
        dialog.show()
    }
}
