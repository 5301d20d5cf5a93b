package app.media.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.FormatUtils
import app.core.StringResources
import app.list.adapter.SelectableAdapter
import app.media.load.AsyncUriLoader
import app.media.loader.ImageLoader
import app.player.ui.ViewIds
import app.video.list.VideoHolder
import com.quamevel.kutogroup.view.KTViewNavigation
import com.quamevel.player.R
import com.quamevel.player.bean.KTMediaFile

abstract class FolderVideoAdapter : SelectableAdapter<KTMediaFile, VideoHolder>() {

    /**
     * A no-op by default, so the selection listener is never null.
     */
    private var selectionCallback:(() -> Unit) = {}

    val lyFolderBottom: LinearLayout
            by lazy { itemView.findViewById(ViewIds.ly_folder_bottom) }
    private val tvFolderDelete: TextView
            by lazy { lyFolderBottom.findViewById(ViewIds.tv_folder_delete) }
    private val tvFolderModify: TextView
            by lazy { lyFolderBottom.findViewById(ViewIds.tv_folder_modify) }
    private val tvFolderDetail: TextView
            by lazy { lyFolderBottom.findViewById(ViewIds.tv_folder_detail) }
    private val nbNavigationBar: KTViewNavigation
            by lazy { itemView.findViewById(ViewIds.nb_navigation_bar) }


    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoHolder(parent)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as VideoHolder
        val mediaFile = videoHolder.getItem() as KTMediaFile

        // 标题
        videoHolder.tvVideoTitle.text = mediaFile.title

        // 描述
        videoHolder.tvVideoDesc.text = if (mediaFile.childNum > 0){
            StringResources.instance.getString(R.string.str_folder_video_num,
                mediaFile.childNum)
        }else{
            FormatUtils.instance.formatSize(mediaFile.size)
        }

        // 图片
        if (mediaFile.childNum > 0) {
            // Requires childList to be non-null with at least one entry whenever childNum is
            // positive. A folder shows its first child's thumbnail.
            ImageLoader.instance.loadImage(videoHolder.ivVideoThumb, mediaFile.childList!![0].file)
        } else {
            ImageLoader.instance.loadImage(videoHolder.ivVideoThumb, mediaFile.file)
        }

        // 时长
        if (mediaFile.lastPosition > 0) {
            videoHolder.tvVideoPosition.visibility = View.VISIBLE
            videoHolder.tvVideoPosition.text = FormatUtils.instance.formatDuration(mediaFile.lastPosition)
        } else {
            // The duration stays hidden until the load finishes, so a reused row never shows the
            // previous file's duration. The tag is set before loading so the callback can compare
            // against it.
            videoHolder.tvVideoPosition.visibility = View.GONE
            val tag = Uri.fromFile(mediaFile.file).toString()
            videoHolder.tvVideoPosition.tag = tag
            AsyncUriLoader.instance.loadAsync(Uri.fromFile(mediaFile.file).toString()) {
                // Stale callbacks are dropped: the row is updated only if its tag still holds this
                // file's URI, because the row may have been rebound to another file before loading
                // finished.
                val holder = videoHolder.recycler!!.findViewHolderForAdapterPosition(videoHolder.c()) as VideoHolder
                val currentTag = holder.tvVideoPosition.tag
                if (currentTag == tag) {
                    // Storing videoLength in lastPosition makes later binds take the first branch
                    // without loading again.
                    holder.mediaFile.lastPosition = mediaFile.videoLength
                    holder.tvVideoPosition.visibility = View.VISIBLE
                    holder.tvVideoPosition.text = FormatUtils.instance.formatDuration(holder.mediaFile.lastPosition)
                }
            }
        }
    }

    override fun getSelectionListener(): (() -> Unit) {
        return selectionCallback
    }

}
