/*
 * Handles a tap on a device row. It stores the tapped holder's device as the current device in the
 * shared DlnaContainer, then has the hosting activity replace the fragment container's content
 * with a new DlnaControlFragment, using slide animations.
 */
package app.dlna.control

import android.view.View
import app.dlna.DlnaContainer
import app.list.grid.holder.RecyclerItemHolder
import app.resources.AnimRes
import app.resources.IdRes
import com.quamevel.dlna.ui.KTActivityDLNA
import org.cybergarage.upnp.Device

internal class DeviceClickListener(val holder: RecyclerItemHolder, val adapter: DeviceAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activityDLNA = adapter.fragment.activity as KTActivityDLNA
        // The device is set on the container before the transaction is built and committed.
        DlnaContainer.getInstance().device = holder.getItem() as Device
        val controlFragment = DlnaControlFragment()
        val beginTransaction = activityDLNA.supportFragmentManager.beginTransaction()
        // The four arguments are enter, exit, popEnter and popExit, in that order.
        beginTransaction.setCustomAnimations(AnimRes.slide_in_right, AnimRes.slide_out_left,
                                             AnimRes.slide_in_left, AnimRes.slide_out_right)
        beginTransaction.replace(IdRes.fl_fragment_container, controlFragment).commit()
    }
}
