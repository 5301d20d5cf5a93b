package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * The player is ready: a seek asked for before this is applied now, and playback starts if start
 * was asked for.
 */
class PreparedListener(private val videoView: KTVideoView) : IMediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: IMediaPlayer) {
        videoView.currentState = KTVideoView.PlaybackState.PREPARED
        videoView.onPreparedListener?.onPrepared(mp)
        val seekToPosition = videoView.seekWhenPrepared
        if (seekToPosition != 0) videoView.seekTo(seekToPosition)
        if (videoView.targetState == KTVideoView.PlaybackState.PLAYING) videoView.start()
    }
}
