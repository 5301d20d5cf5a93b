package com.app.dlna.screen

import android.view.View
import com.quamevel.dlna.ui.KTActivityDLNA

/**
 * The navigation bar's right button closes the cast screen, which stops the DLNA service.
 */
class NavigationRightClickListener(val activity: KTActivityDLNA) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
