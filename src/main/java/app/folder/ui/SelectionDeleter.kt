/*
 * Deletes the files behind every selected row of the fragment's list when run as a dialog
 * callback, then resets the screen. It walks the adapter by position, deletes each selected
 * KTMediaFile's file and clears its flag. Once nothing is selected, it fires the navigation bar's
 * right-click listener. It then refreshes the adapter, shows the empty view when sort type is 0,
 * and returns false.
 */
package app.folder.ui

import app.core.io.FileUtils
import app.dialog.BaseDialog
import app.list.adapter.SelectableAdapter
import app.player.ui.ViewIds
import app.settings.AppSettings
import com.quamevel.kutogroup.view.KTViewNavigation
import com.quamevel.kutogroup.view.list.KTViewRecycler
import com.quamevel.player.bean.KTMediaFile

class SelectionDeleter(private val clickListener: DeleteClickListener) : (BaseDialog) -> Boolean {
    override fun invoke(dialog: BaseDialog): Boolean {
        val recyclerView =
            clickListener.fragment.requireView().findViewById<KTViewRecycler>(ViewIds.vr_list)!!
        val adapter = recyclerView.adapter as SelectableAdapter<*, *>
        val count = adapter.itemCount
        for (i in 0 until count) {
            // Positions missing from selectedMap count as not selected.
            val isSelected = adapter.selectedMap[i] ?: false
            if (isSelected) {
                val mediaFile = adapter.items!![i] as KTMediaFile
                FileUtils.delete(mediaFile.file)
                adapter.selectedMap[i] = false
            }
        }
        // Each flag was cleared in the loop above, so this count reflects that; the bar is passed
        // to its own right-click handler.
        if (adapter.getSelectedCount() == 0) {
            clickListener.fragment.requireView()
                .findViewById<KTViewNavigation>(ViewIds.nb_navigation_bar)!!
                .rightClickListener
                ?.let {
                    it(
                        clickListener.fragment.requireView()
                            .findViewById<KTViewNavigation>(ViewIds.nb_navigation_bar)!!
                    )
                }
        }
        adapter.refresh(true)
        if (AppSettings.instance.sortType == 0) {
            FolderFragment.setEmptyVisible(clickListener.fragment, true)
        }
        return false
    }
}
