/*
 * Passes each info event on to the video view's info listener, if any, and returns true whether or
 * not one is set.
 */
package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView
import tv.danmaku.ijk.media.player.IMediaPlayer

class InfoListener(private val videoView: KTVideoView) : IMediaPlayer.OnInfoListener {
    override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        videoView.onInfoListener?.onInfo(mp, what, extra)
        return true
    }
}
