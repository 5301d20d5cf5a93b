/*
 * Answers the folder screen's click for the selected file by showing either a details dialog or a
 * rename dialog. Both branches find the list by R.id.vr_list, cast its adapter to
 * SelectableAdapter and use the first selected position to pick a KTMediaFile from adapter.items.
 * The rename branch hands the file and the adapter to RenameAction.
 */
package unnamed

import android.view.View
import android.widget.TextView
import app.core.util.StringResources
import app.folder.ui.FolderFragment
import app.folder.ui.RenameAction
import app.push.Ids
import app.cache.FormatUtils
import app.dialog.BaseDialog
import app.dialog.InputDialog
import app.list.adapter.SelectableAdapter
import com.quamevel.kutogroup.view.KTViewInput
import com.quamevel.kutogroup.view.list.KTViewRecycler
import com.quamevel.player.R
import com.quamevel.player.bean.KTMediaFile

// mode 0 shows the details of the selected file, mode 1 opens the rename dialog for it
class FolderMediaClickListener(
    val mode: Int,
    val owner: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // owner is declared as Any, so a non-FolderFragment owner throws ClassCastException here.
        val fragment = owner as FolderFragment
        when (mode) {
            0 -> {
                val dialog = BaseDialog(fragment.activity!!)
                dialog.customView = View.inflate(dialog.activity, R.layout.dialog_media_detail, null)
                val listView = fragment.requireView().findViewById<KTViewRecycler>(R.id.vr_list)!!
                val adapter = listView.adapter as SelectableAdapter<*, *>
                val pos = adapter.getFirstSelectedPosition()
                // With no selection (negative position), the details dialog is still shown, but
                // its fields keep the layout's default text.
                if (pos >= 0) {
                    val mediaFile = adapter.items!![pos] as KTMediaFile
                    dialog.customView!!.findViewById<TextView>(R.id.tv_media_name)!!.text = mediaFile.title
                    dialog.customView!!.findViewById<TextView>(R.id.tv_media_modified)!!.text =
                        FormatUtils.INSTANCE.formatDate(mediaFile.file.lastModified(), false)
                    dialog.customView!!.findViewById<TextView>(R.id.tv_media_size)!!.text =
                        FormatUtils.INSTANCE.formatSize(mediaFile.size)
                    dialog.customView!!.findViewById<TextView>(R.id.tv_media_path)!!.text =
                        mediaFile.file.absolutePath
                }
                dialog.show()
            }

            else -> {
                val listView = fragment.requireView().findViewById<KTViewRecycler>(R.id.vr_list)!!
                val adapter = listView.adapter as SelectableAdapter<*, *>
                val position = adapter.getFirstSelectedPosition()
                if (position >= 0) {
                    val mediaFile = adapter.items!![position] as KTMediaFile
                    val file = mediaFile.file
                    // The hint comes from StringResources, the current file name is the starting
                    // text, and RenameAction receives the file and the adapter.
                    val dialog = InputDialog(
                        fragment.activity!!,
                        StringResources.instance!!.getString(R.string.str_folder_input_hint),
                        file.name, RenameAction(file, adapter)
                    )
                    // preselect the part of the name before the last dot
                    val dotPos = file.name.lastIndexOf('.')
                    // For "song.mp3", lastIndexOf gives 4, so characters 0 to 4 ("song") are
                    // selected. A name with no dot gives -1 and no selection is made. ".hidden"
                    // gives 0, an empty range.
                    if (dotPos >= 0) {
                        // The safe calls make a missing customView or input view skip the
                        // preselection without error.
                        dialog.customView?.findViewById<KTViewInput>(Ids.vi_dialog_input)?.setSelection(0, dotPos)
                    }
                    dialog.show()
                }
            }
        }
    }
}
