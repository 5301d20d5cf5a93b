/*
 * Handles a tap on a video row. In selection mode the tap only toggles that row's selection.
 * Otherwise a folder opens in a sibling list inside the same parent layout, while the current list
 * is hidden. A file starts playback instead.
 */
package app.video.list

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.media.loader.MediaScanner
import app.media.ui.FolderAdapter
import app.player.ui.ViewIds
import com.quamevel.kutogroup.view.list.KTViewRecycler

class ItemClickListener (private val holder: VideoHolder,
                         private val parentGroup: ViewGroup) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.ownerAdapter.selectMode) {
            // adapterPosition identifies which entry to toggle in the owning adapter.
            holder.ownerAdapter.toggleSelection(holder.adapterPosition)
        } else {
            // Entries with children are folders; all others are playable files.
            if (holder.mediaFile.childNum > 0) {
                val recycler = holder.recycler
                if (recycler != null) {
                    // 在上层布局的列表中打开该文件夹
                    val ownerRecycler = recycler.parent as ViewGroup
                    val rvList = ownerRecycler.findViewById<KTViewRecycler>(ViewIds.vr_list)
                    if (rvList != null) {
                        rvList.visibility = View.VISIBLE
                        rvList.adapter = FolderAdapter(holder.mediaFile.file.absolutePath)
                    }
                    // The sort bar is hidden and the navigation bar shows the folder title in its
                    // place.
                    holder.lyNavigationSort?.visibility = View.GONE
                    holder.navigation?.visibility = View.VISIBLE
                    holder.navigation?.centerText = holder.mediaFile.title
                    recycler.visibility = View.GONE
                }
            } else {
                // The parent's context must be an Activity; playback gets the file URI string, the
                // saved position and the title.
                MediaScanner.instance.startPlayer(parentGroup.context as Activity,
                    Uri.fromFile(holder.mediaFile.file).toString(), holder.mediaFile.lastPosition,
                    holder.mediaFile.title)
            }
        }
    }

}
