/*
 * Starts playback of a history item's uri at its saved position and title when tapped; a holder
 * without a record ignores the tap.
 */
package app.history

import android.app.Activity
import android.view.View
import app.media.loader.MediaScanner

/**
 * 最近播放点击事件
 */
class RecentItemClickListener(val holder: HistoryViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        val history = holder.history
        if (history != null) {
            val activity = v.context as Activity
            MediaScanner.instance.startPlayer(activity, history.uri, history.position, history.title)
        }
    }
}
