/*
 * Holds the views of one video row and registers its tap and long-press listeners when it is
 * built. The row's four views are looked up once. The bottom bar, sort bar and navigation bar are
 * resolved lazily on first use and may be null. The owning adapter and current media entry are
 * read from the holder's state each time they are accessed.
 */
package app.video.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.list.adapter.SelectableAdapter
import app.list.grid.holder.LayoutHolder
import app.player.ui.ViewIds
import com.quamevel.kutogroup.view.KTViewNavigation
import com.quamevel.player.R
import com.quamevel.player.bean.KTMediaFile
import unnamed.BottomLayoutFinder

class VideoHolder(parent: ViewGroup) : LayoutHolder(parent, R.layout.list_item_video) {

    /**
     * Each lookup uses !!, so the row layout must contain every id or construction throws.
     */
    val ivVideoThumb: ImageView = itemView.findViewById(ViewIds.iv_video_thumb)!!
    @JvmField
    val tvVideoPosition: TextView = itemView.findViewById(ViewIds.tv_video_position)!!
    val tvVideoTitle: TextView = itemView.findViewById(ViewIds.tv_video_title)!!
    val tvVideoDesc: TextView = itemView.findViewById(ViewIds.tv_video_desc)!!

    /**
     * Both layouts come from BottomLayoutFinder, with index 0 here and 1 for the sort bar.
     */
    val lyFolderBottom: LinearLayout?
            by lazy(BottomLayoutFinder(0, this))
    private val nbNavigationBar: KTViewNavigation?
            by lazy(ToolbarNavigationFinder(this))
    val lyNavigationSort: LinearLayout?
            by lazy(BottomLayoutFinder(1, this))

    init {
        itemView.setOnClickListener(ItemClickListener(this, parent))
        itemView.setOnLongClickListener(ItemLongClickListener(this))
    }

    /**
     * This requires an attached recycler whose adapter is a SelectableAdapter; otherwise the cast
     * throws.
     */
    val ownerAdapter: SelectableAdapter<*, *> get() = recycler?.adapter as SelectableAdapter<*, *>
    /**
     * This re-reads the bound item on each access, so it follows rebinding.
     */
    val mediaFile: KTMediaFile get() = getItem() as KTMediaFile
    val navigation: KTViewNavigation? get() = nbNavigationBar

}
