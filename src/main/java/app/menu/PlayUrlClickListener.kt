/*
 * Opens an input dialog with a hint from a string resource, prefilled with the popup's clipboard
 * text. A confirmed URL goes to MediaScanner.startPlayer from position 0, then the popup closes at
 * once.
 */
package app.menu

import android.view.View
import app.core.util.StringResources
import app.dialog.InputDialog
import app.media.loader.MediaScanner
import com.quamevel.player.R

// 定位URL播放：输入框预填剪贴板内容，确定后播放
class PlayUrlClickListener(val popup: MainMenuPopup) : View.OnClickListener {

    override fun onClick(v: View) {
        val hint = StringResources.instance.getString(R.string.str_settings_play_url)
        InputDialog(popup.activity, hint, popup.getClipboardText()) { url: String ->
            MediaScanner.instance.startPlayer(popup.activity, url, 0, null)
            popup.dismissImmediately()
        }.show()
    }
}
