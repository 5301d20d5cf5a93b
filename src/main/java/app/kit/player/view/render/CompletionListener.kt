/*
 * When playback ends, sets both the video view's current and target state to completed, then
 * passes the event on to the view's own completion listener, if set.
 */
package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

class CompletionListener(private val videoView: KTVideoView) : IMediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: IMediaPlayer) {
        videoView.currentState = KTVideoView.PlaybackState.PLAYBACK_COMPLETED
        videoView.targetState = KTVideoView.PlaybackState.PLAYBACK_COMPLETED
        videoView.onCompletionListener?.onCompletion(mp)
    }
}
