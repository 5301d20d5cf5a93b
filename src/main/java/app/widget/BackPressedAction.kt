/*
 * Triggers back navigation on the view's context, which must be an Activity.
 */
package app.widget

import android.app.Activity
import android.view.View

object BackPressedAction : (View) -> Unit {

    override fun invoke(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
