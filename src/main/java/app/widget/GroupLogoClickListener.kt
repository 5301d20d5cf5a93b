/*
 * On click, builds a GroupPopup whose list shows KTGroupItem entries parsed from the remote
 * "_group_content" JSON. It records the remote group version in InstallTracker, posts the popup's
 * display onto the Activity's root view, and hides the logo's corner marker.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import com.quamevel.kutogroup.bean.KTGroupItem
import com.quamevel.kutogroup.view.KTViewGroupLogo

import app.cache.InstallTracker
import app.cache.RemoteConfig
import app.dialog.GroupListAdapter
import app.dialog.GroupPopup
import app.dialog.ShowPopupRunnable
import app.json.JsonMapper
import app.push.Ids

class GroupLogoClickListener(private val logo: KTViewGroupLogo,
    private val context: Context) : View.OnClickListener {

    override fun onClick(view: View) {
        val popup = GroupPopup(context as Activity)
        val data = RemoteConfig.getString("_group_content")
        (popup.contentView.findViewById<ListView>(Ids.lv_list) as ListView).let {
            it.dividerHeight = 0
            // data!! throws if getString returns null, before anything is shown.
            it.adapter = GroupListAdapter(it, JsonMapper.fromJson(data!!, Array<KTGroupItem>::class.java))
        }

        InstallTracker.groupVersion = RemoteConfig.getInt("_group_version")

        var parent: ViewGroup? = null
        (popup.context as Activity).let {
            if (it.window != null) {
                // Without a window, parent stays null and nothing is posted, but the corner view
                // is still hidden.
                parent = it.window.decorView.rootView as ViewGroup
            }
        }
        parent?.post(ShowPopupRunnable(parent!!, popup))
        logo.findCachedView(Ids.v_group_corner).visibility = View.GONE
    }
}
