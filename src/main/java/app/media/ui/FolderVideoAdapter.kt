/*
 * Abstract selectable base that binds media entries to video rows, leaving the rest of the adapter
 * to subclasses. Binding matches FolderAdapter except for the thumbnail: a folder shows the image
 * of its first child instead of its own file. A zero or negative saved position hides the position
 * view and starts an async load keyed by the file URI, with a VideoProgressUpdater as the
 * callback. Selection changes go to a ToolbarStateUpdater built with this adapter.
 */
package app.media.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.cache.FormatUtils
import app.core.util.StringResources
import app.list.adapter.SelectableAdapter
import app.media.load.AsyncUriLoader
import app.media.loader.ImageLoader
import app.video.list.VideoHolder
import com.quamevel.player.R
import com.quamevel.player.bean.KTMediaFile

abstract class FolderVideoAdapter : SelectableAdapter<VideoHolder, KTMediaFile>() {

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
            // A positive childNum marks a folder and shows its video count; otherwise the entry's
            // size is formatted.
            StringResources.instance.getString(R.string.str_folder_video_num,
                mediaFile.childNum)
        }else{
            FormatUtils.INSTANCE.formatSize(mediaFile.size)
        }

        // 图片
        if (mediaFile.childNum > 0) {
            // For a folder, childList must be non-null and non-empty, because the first child's
            // file supplies the thumbnail.
            ImageLoader.instance.loadImage(videoHolder.ivVideoThumb, mediaFile.childList!![0].file)
        } else {
            ImageLoader.instance.loadImage(videoHolder.ivVideoThumb, mediaFile.file)
        }

        // 时长
        if (mediaFile.lastPosition > 0) {
            videoHolder.tvVideoPosition.visibility = View.VISIBLE
            videoHolder.tvVideoPosition.text = FormatUtils.INSTANCE.formatDuration(mediaFile.lastPosition.toLong())
        } else {
            videoHolder.tvVideoPosition.visibility = View.GONE
            // The URI string tags the view and keys the async load, tying the pending result to
            // this file.
            val tag = Uri.fromFile(mediaFile.file).toString()
            videoHolder.tvVideoPosition.tag = tag
            AsyncUriLoader.loadAsync(tag, VideoProgressUpdater(videoHolder, tag, mediaFile))
        }
    }

    /**
     * Keeps the navigation bar and the bottom bar in step with the selection.
     */
    override var selectionListener: (() -> Unit)? = ToolbarStateUpdater(this)

}
