package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

// Keeps the video's size and hands it to the render view, which resizes to the new aspect ratio.
class VideoSizeChangedListener(private val videoView: KTVideoView) : IMediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: IMediaPlayer, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        videoView.videoWidth = width
        videoView.videoHeight = height
        videoView.videoSarNum = sarNum
        videoView.videoSarDen = sarDen
        val renderView = videoView.renderView
        if (renderView != null && width > 0 && height > 0) {
            renderView.setVideoSize(width, height)
            renderView.setVideoSampleAspectRatio(sarNum, sarDen)
        }
    }
}
