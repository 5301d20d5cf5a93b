/*
 * Opens one of two popups from the home screen. Each click builds a new popup with the fragment's
 * activity and checks one of its flags. It then finds the root view of that activity's window and
 * posts a show task to it. View.post queues the task on the UI thread's message queue, so the
 * popup is shown after the click handler returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import app.history.HomeFragment
import app.history.LuckyDrawPopup
import app.history.PopupShowTask
import app.menu.MainMenuPopup
import app.suite.player.menu.MainMenuPopupShowTask

// mode 0 shows the main menu popup, otherwise the lucky draw popup; both are posted to the window's root view
class HomeNavClickListener(
    val mode: Int,
    val owner: Any
) : ((View) -> Unit) {

    override fun invoke(it: View) {
        val fragment = owner as HomeFragment
        when (mode) {
            0 -> {
                val popup = MainMenuPopup(fragment.activity!!)
                if (!popup.dismissing) {
                    val activity = popup.activity
                    // If the popup has no activity or window, root stays null and nothing is
                    // posted, so the click is dropped silently.
                    val root = if (activity != null && activity.window != null) {
                        activity.window.decorView.rootView as ViewGroup
                    } else {
                        null
                    }
                    root?.post(MainMenuPopupShowTask(root, popup))
                }
            }

            else -> {
                val popup = LuckyDrawPopup(fragment.activity!!)
                // This follows the same pattern as the menu branch, but it is gated on animating
                // instead of dismissing.
                if (!popup.animating) {
                    val activity = popup.activity
                    val root = if (activity != null && activity.window != null) {
                        activity.window.decorView.rootView as ViewGroup
                    } else {
                        null
                    }
                    root?.post(PopupShowTask(root, popup))
                }
            }
        }
    }
}
