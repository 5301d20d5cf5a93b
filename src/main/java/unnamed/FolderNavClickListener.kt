/*
 * Handles the folder screen's navigation bar clicks against the list's SelectableAdapter. Mode 0
 * uses the left view's activated flag as a select-all switch: it flips the flag, copies it into
 * every row's selectedMap entry, then refreshes and notifies. Outside selection mode it triggers
 * the fragment's back handling. Any other mode leaves selection mode by clearing the map and
 * restoring the bar, the sort row, the bottom panel and the list padding. The flag, selectMode and
 * selectedMap are the state these branches share.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.core.util.StringResources
import app.folder.ui.FolderFragment
import app.media.ui.FolderAdapter
import app.settings.AppSettings
import app.list.adapter.SelectableAdapter
import com.quamevel.kutogroup.view.KTViewNavigation
import com.quamevel.kutogroup.view.list.KTViewRecycler
import com.quamevel.player.R

// mode 0 toggles select-all in selection mode or goes back; mode 1 leaves selection mode
class FolderNavClickListener(
    val mode: Int,
    val owner: Any
) : ((View) -> Unit) {

    override fun invoke(it: View) {
        val fragment = owner as FolderFragment
        when (mode) {
            0 -> {
                val listView = fragment.requireView().findViewById<KTViewRecycler>(R.id.vr_list)!!
                val adapter = listView.adapter as SelectableAdapter<*, *>
                if (adapter.selectMode) {
                    // The flag is flipped before the loop, so every row reads the new value.
                    fragment.requireView().findViewById<KTViewNavigation>(R.id.nb_navigation_bar)!!.getLeftView()!!
                        .setActivated(
                            !fragment.requireView().findViewById<KTViewNavigation>(R.id.nb_navigation_bar)!!
                                .getLeftView()!!.isActivated()
                        )
                    // With 5 items and the flag false before the click, it becomes true and
                    // positions 0 through 4 are set true. The next click sets all five false.
                    for (i in 0 until adapter.itemCount) {
                        adapter.selectedMap[i] = fragment.requireView().findViewById<KTViewNavigation>(
                            R.id.nb_navigation_bar
                        )!!.getLeftView()!!.isActivated()
                    }
                    // The listener runs only after the map has been filled and the list refreshed,
                    // so it sees the final selection.
                    adapter.refresh(false)
                    adapter.selectionListener?.invoke()
                } else if (AppSettings.instance!!.sortType == 0 && adapter is FolderAdapter) {
                    // Reached only outside selection mode, with sortType 0 and a FolderAdapter;
                    // any other case makes this click do nothing.
                    fragment.handleBackPress()
                }
            }

            else -> {
                val listView = fragment.requireView().findViewById<KTViewRecycler>(R.id.vr_list)!!
                val adapter = listView.adapter as SelectableAdapter<*, *>
                // When selection mode is already off, this click changes nothing.
                if (adapter.selectMode) {
                    adapter.selectMode = false
                    adapter.selectedMap.clear()
                    // The left button goes back to the back icon and the right icon is removed.
                    fragment.requireView().findViewById<KTViewNavigation>(R.id.nb_navigation_bar)!!
                        .setLeftDrawable(StringResources.instance!!.getDrawable(R.drawable.ic_global_back))
                    fragment.requireView().findViewById<KTViewNavigation>(R.id.nb_navigation_bar)!!
                        .setRightDrawable(null)
                    // When getSortType is not 0, the navigation bar is hidden and the sort row is
                    // shown in its place.
                    if (AppSettings.instance!!.sortType != 0) {
                        fragment.requireView().findViewById<KTViewNavigation>(R.id.nb_navigation_bar)!!
                            .visibility = View.GONE
                        fragment.requireView().findViewById<LinearLayout>(R.id.ly_navigation_sort)!!.visibility =
                            View.VISIBLE
                    }
                    // The bottom panel is set to GONE first, and the exit animation is then
                    // started on it.
                    fragment.requireView().findViewById<LinearLayout>(R.id.ly_folder_bottom)!!.visibility =
                        View.GONE
                    fragment.requireView().findViewById<LinearLayout>(R.id.ly_folder_bottom)!!
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                fragment.context,
                                R.anim.anim_internal_dialog_exit
                            )
                        )
                    // All four relative paddings of the list are reset to 0.
                    fragment.requireView().findViewById<KTViewRecycler>(R.id.vr_list)!!
                        .setPaddingRelative(0, 0, 0, 0)
                }
            }
        }
    }
}
