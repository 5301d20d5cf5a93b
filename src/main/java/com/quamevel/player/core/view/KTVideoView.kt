/*
 * Hosts a RenderView inside a FrameLayout and drives an IjkMediaPlayer by keeping two states:
 * currentState, the stage the player has reached, and targetState, what the caller last asked for.
 * Setting videoUri calls openVideo, which needs both a Uri and a surfaceHolder. It releases any
 * previous player, requests audio focus, wires the shared callback objects to a new player, sets
 * the data source, attaches the surface and starts an asynchronous prepare. start, pause and
 * seekTo touch the player only once isInPlaybackState is true. Before that, they record
 * targetState or seekWhenPrepared instead.
 */
package com.quamevel.player.core.view

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.Api
import app.json.Logger
import app.kit.player.view.render.AspectRatioUtil
import app.kit.player.view.render.BufferingUpdateListener
import app.kit.player.view.render.CompletionListener
import app.kit.player.view.render.ErrorListener
import app.kit.player.view.render.InfoListener
import app.kit.player.view.render.PreparedListener
import app.kit.player.view.render.RenderView
import app.kit.player.view.render.SeekCompleteListener
import app.kit.player.view.render.SurfaceCallback
import app.kit.player.view.render.VideoSizeChangedListener
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class KTVideoView : FrameLayout {

    val TAG: String = "KTVideoView"

    /**
     * ERROR, IDLE and PREPARING are the stages that isInPlaybackState treats as not ready for
     * player calls.
     */
    enum class PlaybackState {
        ERROR,
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING,
        PAUSED,
        PLAYBACK_COMPLETED
    }

    /**
     * Set by seekTo when a seek is sent to the player and reset by stopPlayback; the JvmName makes
     * the Java getter isSeeking.
     */
    @get:JvmName("isSeeking")
    var seeking = false
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Every assignment reopens the player, even with the same Uri; assigning null only logs and
     * returns because openVideo needs a Uri.
     */
    var videoUri: Uri? = null
        set(value) {
            field = value
            openVideo()
        }
    /**
     * Replaced with a fresh instance by each openVideo and null after stopPlayback, so every use
     * is null-checked.
     */
    var mediaPlayer: IjkMediaPlayer? = null
    var surfaceHolder: RenderView.RenderViewHolder? = null
    /**
     * Sample aspect ratio parts, passed to a render view only when both are positive.
     */
    var videoSarNum = 0
    var videoSarDen = 0
    var videoRotationDegree = 0
    var surfaceWidth = 0
    var surfaceHeight = 0
    var currentState = PlaybackState.IDLE
    var targetState = PlaybackState.IDLE
    /**
     * Position in milliseconds stored by seekTo before the player is ready; zero means no pending
     * seek.
     */
    var seekWhenPrepared = 0
    var bufferingPercent = 0
    var renderView: RenderView? = null
    var onCompletionListener: IMediaPlayer.OnCompletionListener? = null
    var onPreparedListener: IMediaPlayer.OnPreparedListener? = null
    var onErrorListener: IMediaPlayer.OnErrorListener? = null
    var onInfoListener: IMediaPlayer.OnInfoListener? = null
    var onSeekCompleteListener: IMediaPlayer.OnSeekCompleteListener? = null


    /**
     * These callback objects are built once per view and reused by every player that openVideo
     * creates.
     */
    private val preparedCallback: IMediaPlayer.OnPreparedListener =
        PreparedListener(this)

    private val videoSizeChangedCallback: IMediaPlayer.OnVideoSizeChangedListener =
        VideoSizeChangedListener(this)

    private val completionCallback: IMediaPlayer.OnCompletionListener =
        CompletionListener(this)

    private val infoCallback: IMediaPlayer.OnInfoListener =
        InfoListener(this)

    private val errorCallback: IMediaPlayer.OnErrorListener =
        ErrorListener(this)

    private val bufferingUpdateCallback: IMediaPlayer.OnBufferingUpdateListener =
        BufferingUpdateListener(this)

    private val seekCompleteCallback: IMediaPlayer.OnSeekCompleteListener =
        SeekCompleteListener(this)

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    /**
     * All constructors end here; by then all property initializers have run, so
     * surfaceHolderCallback already exists when the default RenderView is installed.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.requestFocus()
        setCustomSurfaceView(RenderView(context))
    }

    /**
     * Although declared after the constructors, this initializer runs before any secondary
     * constructor body, as Kotlin requires.
     */
    internal var surfaceHolderCallback: RenderView.RenderViewCallback = SurfaceCallback(this)

/**
 * Needs both videoUri and surfaceHolder. If either is missing, it logs and leaves the current
 * player untouched.
 */
fun openVideo() {
    if (videoUri == null || surfaceHolder == null) {
        Logger.writeLog(TAG, "uri = $videoUri, surfaceHolder = $surfaceHolder")
        return
    }

    // we shouldn't clear the target state
    stopPlayback(false)
    // stopPlayback has just abandoned focus, so focus is requested again for the music stream with
    // no change listener.
    val am = Api.gContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    val mediaPlayer = IjkMediaPlayer()

    this.mediaPlayer = mediaPlayer

    mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedCallback)
    mediaPlayer.setOnPreparedListener(this.preparedCallback)
    mediaPlayer.setOnCompletionListener(this.completionCallback)
    mediaPlayer.setOnInfoListener(this.infoCallback)
    mediaPlayer.setOnErrorListener(this.errorCallback)
    mediaPlayer.setOnBufferingUpdateListener(this.bufferingUpdateCallback)
    mediaPlayer.setOnSeekCompleteListener(this.seekCompleteCallback)
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
    mediaPlayer.setScreenOnWhilePlaying(true)
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L)

    // PREPARING keeps isInPlaybackState false until the prepared event, so early start or seek
    // calls are only recorded.
    currentState = PlaybackState.PREPARING
    this.bufferingPercent = 0
    try {
        mediaPlayer.setDataSource(getContext(), videoUri)
    } catch (e: Exception) {
        // A source that can't be set fails the way a failed prepare does.
        errorCallback.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        // After a data-source failure, the surface is not attached and prepare is not started.
        return
    }
    // attach the render surface to the player
    val holder = surfaceHolder
    if (holder != null) {
        val player: IMediaPlayer? = this.mediaPlayer
        if (player != null) {
            // Any surface texture is cleared first so that the player renders to the holder's
            // surface.
            if (player is ISurfaceTextureHolder) {
                player.setSurfaceTexture(null)
            }
            player.setDisplay(holder.surfaceHolder)
        }
    }
    // Returns at once; readiness is reported later through preparedCallback.
    mediaPlayer.prepareAsync()
}
    /**
     * Detaches and removes the old view, then gives the new one any known video size, sample
     * aspect ratio and rotation, and centres it at wrap-content size.
     */
    fun setCustomSurfaceView(surfaceView: RenderView) {
        val oldView = this.renderView
        if (oldView != null) {
            oldView.removeCallback(surfaceHolderCallback)
            removeView(oldView)
        }
        surfaceView.setAspectRatio(AspectRatioUtil.getDefault())
        // A zero size means the video size is not known yet, so the view keeps its own default.
        if (videoWidth > 0 && videoHeight > 0) surfaceView.setVideoSize(
            videoWidth,
            videoHeight
        )
        if (videoSarNum > 0 && videoSarDen > 0) surfaceView.setVideoSampleAspectRatio(
            videoSarNum,
            videoSarDen
        )
        surfaceView.addCallback(surfaceHolderCallback)
        surfaceView.setVideoRotation(videoRotationDegree)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        addView(surfaceView, lp)
        renderView = surfaceView
    }

    /**
     * 0 whenever no prepared player exists, for example while PREPARING.
     */
    val position: Int
        get() = if (isInPlaybackState()) {
            mediaPlayer?.getCurrentPosition()?.toInt() ?: 0
        } else 0

    /**
     * Example: seekTo(5000) while PREPARING stores 5000; once PREPARED, the same call seeks the
     * player and resets the pending value to 0.
     */
    fun seekTo(msec: Int) {
        if (isInPlaybackState()) {
            seeking = true
            mediaPlayer?.seekTo(msec.toLong())
            seekWhenPrepared = 0
        } else {
            seekWhenPrepared = msec
        }
    }

    val duration: Int
        get() = if (isInPlaybackState()) {
            mediaPlayer?.getDuration()?.toInt() ?: 0
        } else 0


    /*
     * release the media player in any state
     */
    fun stopPlayback(clearTargetState: Boolean) {
        val player = mediaPlayer
        if (player != null) {
            player.setDisplay(null)
            player.reset()
            player.release()
        }
        mediaPlayer = null
        currentState = PlaybackState.IDLE
        seeking = false
        if (clearTargetState) {
            targetState = PlaybackState.IDLE
        }
        val am = Api.gContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.abandonAudioFocus(null)
    }

    fun isInPlaybackState(): Boolean {
        return mediaPlayer != null && currentState != PlaybackState.ERROR && currentState != PlaybackState.IDLE && currentState != PlaybackState.PREPARING
    }

    /**
     * Reads only the recorded state, not the player, so it stays false until start runs while
     * ready.
     */
    val isPlaying: Boolean
        get() {
            return currentState == PlaybackState.PLAYING
        }

    /**
     * targetState is set even when the player isn't ready or isn't playing, so the pause is still
     * remembered.
     */
    fun pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                currentState = PlaybackState.PAUSED
            }
        }
        targetState = PlaybackState.PAUSED
    }

    /**
     * Builds a new player from videoUri instead of continuing the current one.
     */
    fun resume() {
        openVideo()
    }

    fun start() {
        if (isInPlaybackState()) {
            mediaPlayer?.start()
            currentState = PlaybackState.PLAYING
        }
        targetState = PlaybackState.PLAYING
    }
}
