/*
 * On each buffering update, copies the percentage the player reports into the video view's
 * bufferingPercent and does nothing else.
 */
package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

class BufferingUpdateListener(private val videoView: KTVideoView) : IMediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mp: IMediaPlayer, percent: Int) {
        videoView.bufferingPercent = percent
    }
}
