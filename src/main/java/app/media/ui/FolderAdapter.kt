/*
 * Binds media entries to video rows in a list with sticky headers, scoped to the folder path it is
 * built with. Items come from a FolderListLoader that is given this adapter, and headers group
 * rows by each file's last-modified date. Binding fills each row's title, a description and a
 * thumbnail, then either shows the saved playback position or hides it while an async load keyed
 * by the file URI runs. Selection changes go to a ToolbarStateUpdater built with this adapter.
 */
package app.media.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.cache.FormatUtils
import app.core.util.StringResources
import app.list.adapter.StickyHeaderAdapter
import app.media.load.AsyncUriLoader
import app.media.loader.ImageLoader
import app.video.list.VideoHolder
import com.quamevel.player.R
import com.quamevel.player.bean.KTMediaFile

class FolderAdapter(@JvmField val folderPath: String? = null) : StickyHeaderAdapter<VideoHolder, KTMediaFile>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        return VideoHolder(parent)
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val videoHolder = holder as VideoHolder
        val mediaFile = videoHolder.getItem() as KTMediaFile

        // 标题
        videoHolder.tvVideoTitle.text = mediaFile.title

        // 描述
        videoHolder.tvVideoDesc.text = if (mediaFile.childNum > 0){
            // A folder (childNum above zero) shows its video count, so 3 children give the count
            // string with 3; an entry with childNum 0 shows its formatted byte size instead.
            StringResources.instance.getString(R.string.str_folder_video_num,
                mediaFile.childNum)
        }else{
            FormatUtils.INSTANCE.formatSize(mediaFile.size)
        }

        // 图片
        ImageLoader.instance.loadImage(videoHolder.ivVideoThumb, mediaFile.file)

        // 时长
        if (mediaFile.lastPosition > 0) {
            // A saved position above zero is shown right away as a duration; zero or less hides
            // the view and leaves any update to the async load.
            videoHolder.tvVideoPosition.visibility = View.VISIBLE
            videoHolder.tvVideoPosition.text = FormatUtils.INSTANCE.formatDuration(mediaFile.lastPosition.toLong())
        } else {
            videoHolder.tvVideoPosition.visibility = View.GONE
            // The same file URI string becomes the view's tag and the load key, so the tag and the
            // pending load name the same file.
            val tag = Uri.fromFile(mediaFile.file).toString()
            videoHolder.tvVideoPosition.tag = tag
            AsyncUriLoader.loadAsync(tag, VideoPositionUpdater(videoHolder, tag, mediaFile))
        }
    }

    override fun getItemsSource(): (() -> ArrayList<KTMediaFile>) {
        // The list's contents come from a loader that holds this adapter.
        return FolderListLoader(this)
    }

    override fun getGroupName(position: Int): String {
        // Header text is derived from the row file's last-modified time; items must already be
        // loaded, since it is read with !! and indexed directly by position.
        return FormatUtils.INSTANCE.formatDate(items!![position].file.lastModified(), true)
    }

    /**
     * Keeps the navigation bar and the bottom bar in step with the selection, as in FolderVideoAdapter.
     */
    override var selectionListener: (() -> Unit)? = ToolbarStateUpdater(this)
}
