/*
 * Shows resumeArray in a single-choice dialog with the stored resumeState preselected. A pick
 * saves its index and shows that entry as the menu item's description.
 */
package app.menu

import android.view.View
import app.dialog.SingleSelectDialog
import app.settings.AppSettings

// 播放记忆：选择询问、继续播放或从头播放
class ResumeItemClickListener(val popup: MainMenuPopup, val resumeArray: Array<String>) : View.OnClickListener {

    override fun onClick(v: View) {
        SingleSelectDialog(popup.activity, resumeArray, AppSettings.instance.resumeState) { index: Int ->
            AppSettings.instance.resumeState = index
            popup.resumeItem.setDesc(resumeArray[index])
        }.show()
    }
}
