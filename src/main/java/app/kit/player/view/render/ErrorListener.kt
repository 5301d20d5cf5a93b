package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

// Returns true so the player does not go on to report completion.
class ErrorListener(private val videoView: KTVideoView) : IMediaPlayer.OnErrorListener {
    override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        videoView.currentState = KTVideoView.PlaybackState.ERROR
        videoView.targetState = KTVideoView.PlaybackState.ERROR
        videoView.onErrorListener?.onError(mp, what, extra)
        return true
    }
}
