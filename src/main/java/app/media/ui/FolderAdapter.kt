package app.media.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.FormatUtils
import app.core.StringResources
import app.list.adapter.StickyHeaderDecoration
import app.media.load.AsyncUriLoader
import app.media.loader.ImageLoader
import app.media.loader.MediaScanner
import app.video.list.VideoHolder
import com.quamevel.player.R
import com.quamevel.player.bean.KTMediaFile

class FolderAdapter(private val folderPath: String? = null) : StickyHeaderDecoration<KTMediaFile>() {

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
        ImageLoader.instance.loadImage(videoHolder.ivVideoThumb, mediaFile.file)

        // 时长
        if (mediaFile.lastPosition > 0) {
            videoHolder.tvVideoPosition.visibility = View.VISIBLE
            videoHolder.tvVideoPosition.text = FormatUtils.instance.formatDuration(mediaFile.lastPosition)
        } else {
            // Hide the duration first so a reused row does not keep another file's value. The tag
            // must be set before loadAsync for the comparison to work.
            videoHolder.tvVideoPosition.visibility = View.GONE
            val tag = Uri.fromFile(mediaFile.file).toString()
            videoHolder.tvVideoPosition.tag = tag
            AsyncUriLoader.instance.loadAsync(Uri.fromFile(mediaFile.file).toString()) {
                val holder = videoHolder.recycler!!.findViewHolderForAdapterPosition(videoHolder.c()) as VideoHolder
                val currentTag = holder.tvVideoPosition.tag
                // The tag check discards results for a row that was rebound to another file before
                // loading finished. The stored videoLength lets later binds skip the load.
                if (currentTag == tag) {
                    holder.mediaFile.lastPosition = mediaFile.videoLength
                    holder.tvVideoPosition.visibility = View.VISIBLE
                    holder.tvVideoPosition.text = FormatUtils.instance.formatDuration(holder.mediaFile.lastPosition)
                }
            }
        }
    }

    override fun getItemsSource(): (() -> ArrayList<KTMediaFile>) {
        // The lambda queries MediaScanner each time it runs. A null folderPath is passed through
        // unchanged.
        return { MediaScanner.instance.getMediaByFolderPath(folderPath) }
    }

    override fun getGroupName(position: Int): String? {
        // Rows are grouped by the file's last-modified date. The items must already be loaded.
        return FormatUtils.instance.formatDate(items!![position].file.lastModified(), true)
    }
}
