/*
 * A click on the view this is attached to dismisses the menu popup.
 */
package app.menu

import android.view.View

// 点击最外围关闭菜单
class DismissOnClickListener(val popup: MainMenuPopup) : View.OnClickListener {

    override fun onClick(v: View) {
        popup.dismiss()
    }
}
