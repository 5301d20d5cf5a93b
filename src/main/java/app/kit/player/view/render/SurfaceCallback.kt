package app.kit.player.view.render

import com.quamevel.player.core.view.KTVideoView

/**
 * Joins the render surface to the player. The player outlives its surface (the surface goes when
 * the activity is hidden), so a new surface only gets the display attached again.
 */
class SurfaceCallback(private val videoView: KTVideoView) : RenderView.RenderViewCallback {
    override fun onSurfaceCreated(holder: RenderView.RenderViewHolder) {
        videoView.surfaceHolder = holder
        val player = videoView.mediaPlayer
        if (player != null) player.setDisplay(holder.surfaceHolder) else videoView.openVideo()
    }

    override fun onSurfaceChanged(holder: RenderView.RenderViewHolder, width: Int, height: Int) {
        videoView.surfaceWidth = width
        videoView.surfaceHeight = height
    }

    override fun onSurfaceDestroyed(holder: RenderView.RenderViewHolder) {
        videoView.surfaceHolder = null
        videoView.mediaPlayer?.setDisplay(null)
    }
}
