package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

// The seek is over before the listener hears of it, so it may seek again.
class SeekCompleteListener(private val videoView: KTVideoView) : IMediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: IMediaPlayer) {
        videoView.seeking = false
        videoView.onSeekCompleteListener?.onSeekComplete(mp)
    }
}
