/*
 * A SurfaceView that sizes itself to the video and relays its surface lifecycle. Video size and
 * sample aspect ratio arrive through setters, and each one requests a new layout so that onMeasure
 * recomputes the box. Registered RenderViewCallback objects hear every surface create, change and
 * destroy, each wrapped with this view in a new RenderViewHolder.
 */
package app.kit.player.view.render

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * The surface the video is drawn on. It measures itself to the video's aspect ratio inside the
 * space its parent offers; until the video size is known it fills that space.
 */
class RenderView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    class RenderViewHolder(val renderView: RenderView, val surfaceHolder: SurfaceHolder)

    interface RenderViewCallback {
        fun onSurfaceCreated(holder: RenderViewHolder)
        fun onSurfaceChanged(holder: RenderViewHolder, width: Int, height: Int)
        fun onSurfaceDestroyed(holder: RenderViewHolder)
    }

    /**
     * The surface methods iterate over a copy, so a callback may add or remove callbacks while it
     * is being notified.
     */
    private val callbacks = ArrayList<RenderViewCallback>()
    private var aspectRatio = AspectRatioUtil.getDefault()
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoSarNum = 0
    private var videoSarDen = 0

    init {
        holder.addCallback(this)
    }

    fun addCallback(callback: RenderViewCallback) {
        callbacks += callback
    }

    fun removeCallback(callback: RenderViewCallback) {
        callbacks -= callback
    }

    fun setAspectRatio(aspectRatio: Int) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        // Fixes the surface buffer to the video's pixel size; the size on screen still comes from
        // onMeasure.
        holder.setFixedSize(videoWidth, videoHeight)
        requestLayout()
    }

    fun setVideoSampleAspectRatio(videoSarNum: Int, videoSarDen: Int) {
        this.videoSarNum = videoSarNum
        this.videoSarDen = videoSarDen
        requestLayout()
    }

    // A SurfaceView can't turn its content; the player applies the video's rotation itself.
    fun setVideoRotation(degree: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unknown size, or any aspect mode other than fit-parent, leaves measuring to
        // SurfaceView.
        if (videoWidth <= 0 || videoHeight <= 0 || aspectRatio != AspectRatioUtil.AR_ASPECT_FIT_PARENT) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        var videoRatio = videoWidth.toFloat() / videoHeight
        // A non-square sample aspect ratio scales the pixel ratio: 720x576 with SAR 16:15 gives
        // 1.25 × 16/15 ≈ 1.333.
        if (videoSarNum > 0 && videoSarDen > 0) videoRatio = videoRatio * videoSarNum / videoSarDen
        // Wider than the space: full width, bars above and below; otherwise full height.
        if (height == 0 || videoRatio > width.toFloat() / height) {
            // In a 1080x1920 space, a 1.333 video is wider than 0.5625 and gets 1080x810. A zero
            // height takes this branch before the space ratio is computed.
            setMeasuredDimension(width, (width / videoRatio).toInt())
        } else {
            // In a 1920x1080 space, the same video is narrower than 1.778 and gets 1440x1080.
            setMeasuredDimension((height * videoRatio).toInt(), height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        for (callback in ArrayList(callbacks)) callback.onSurfaceCreated(RenderViewHolder(this, holder))
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        for (callback in ArrayList(callbacks)) callback.onSurfaceChanged(RenderViewHolder(this, holder), width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        for (callback in ArrayList(callbacks)) callback.onSurfaceDestroyed(RenderViewHolder(this, holder))
    }
}
