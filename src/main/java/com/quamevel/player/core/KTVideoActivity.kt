/*
 * Plays one video, chosen by the launching intent, in a full-screen KTVideoView and connects its
 * on-screen controls, subtitles and touch gestures. onCreate reads the uri, title and start
 * position from the intent, records the entry in HistoryDao, applies any saved window brightness,
 * and attaches listener objects to the views and to the video view's prepare, seek, error and
 * completion events. Those listener objects and the polling and subtitle tasks run on
 * Api.gExecutor reach the activity's private state through the companion's static accessors.
 * onPause stores the position in history and pauses playback, and onResume seeks back and resumes.
 */
package com.quamevel.player.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.core.Api
import app.core.prefs.PrefDelegate
import app.core.util.StringResources
import app.json.Logger
import app.json.OrientationController
import app.history.data.HistoryDao
import app.settings.AppSettings
import app.player.subtitle.CompletionListener
import app.player.subtitle.ControlsHideCallback
import app.player.subtitle.ErrorListener
import app.player.subtitle.GestureTouchListener
import app.player.subtitle.PositionPoller
import app.player.subtitle.PreparedListener
import app.player.subtitle.ResumeClickLambda
import app.player.subtitle.StartOverClickLambda
import app.player.subtitle.SeekBarListener
import app.player.subtitle.SeekCompleteListener
import app.player.subtitle.SrtFileClickListener
import app.player.subtitle.SrtSyncThread
import app.subtitle.srt.SrtParser
import app.dialog.BaseDialog
import app.cache.FormatUtils
import com.quamevel.player.R
import com.quamevel.player.core.view.KTVideoView
import unnamed.VideoControlClickListener

class KTVideoActivity : Activity() {

    /**
     * Current touch-gesture mode, written from outside through setGestureState; only IDLE lets
     * updatePlayControls show the centre play button.
     */
    enum class GestureState {
        IDLE,
        BACK_OR_FORWARD,
        CHANGE_BRIGHTNESS,
        CHANGE_SOUND,
        WAITING_TO_START
    }

    /**
     * Subtitle file path, looked up in HistoryDao by the video uri in onCreate; null or empty
     * means refreshSubtitleView turns subtitles off.
     */
    private var subtitlePath: String? = null
    /**
     * Parser for the current subtitle file. Its filePath is compared with subtitlePath so the same
     * file is not parsed twice; onPause clears it so the next refresh parses again.
     */
    private var subtitle: SrtParser? = null
    /**
     * Set to null by seekTo and to "" when subtitles are off, so a stale line is not kept after a
     * jump.
     */
    private var subtitleText: String? = null
    /**
     * Built on first access; onPause and onResume switch its listener off and on.
     */
    val orientationController: OrientationController by lazy {
        OrientationController(this)
    }
    /**
     * Runs on the main looper and delivers messages to ControlsHideCallback; resetHideTimer only
     * uses message 0.
     */
    private val hideHandler = Handler(Looper.getMainLooper(), ControlsHideCallback(this))

    /**
     * Wall-clock time in milliseconds of the last seek sent by updateSeekGesture, used to throttle
     * drag seeks.
     */
    private var lastSeekTime: Long = 0
    var lastPlayPosition = 0
    /**
     * Persisted through PrefDelegate with default false; onCreate sets it as soon as the guide is
     * shown, so the guide appears once.
     */
    private var hasShowGuide: Boolean by PrefDelegate(false)

    lateinit var videoUri: Uri
    lateinit var videoTitle: String
    var startPosition = 0
    var startVolume = 0
    /**
     * Position captured in onPause only while playing. A value of 0 means nothing to restore, so a
     * pause at position 0 is not resumed by onResume.
     */
    private var savedPosition = 0
    /**
     * -1 means no seek is waiting; otherwise it holds the latest position requested while the view
     * was still seeking, and a newer request replaces an older one.
     */
    var pendingSeekPosition = -1

    private var screenLocked = false
    // Gesture control
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var gestureState = GestureState.IDLE
    private var seekStartPosition = 0
    private var buffering = false
    private var reloading = false
    private var videoDuration = 0

    /**
     * Java callers see this property as getTag().
     */
    @get:JvmName("getTag")
    val logTag = "KTVideoActivity"
    val audioManager = Api.gContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val hideDelayMillis = 5_000L
    val progressIntervalMillis = 200L
    /**
     * While dragging, at most one seek is sent per 500 ms; the final one on touch end is always
     * sent.
     */
    private val seekThrottleMillis = 500
    val touchSlop =
        ViewConfiguration.get(Api.gContext).scaledTouchSlop
    val dragThreshold =
        StringResources.getDimension(R.dimen.dp_48)

    val maxVolume =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Top of the 0..1 range that WindowManager.LayoutParams.screenBrightness accepts.
     */
    val maxBrightness = 1.0f

    val fastBackIcon =
        StringResources.getDrawable(R.drawable.ic_video_fast_back)
    val fastForwardIcon =
        StringResources.getDrawable(R.drawable.ic_video_fast_forward)

    val brightnessIcon =
        StringResources.getDrawable(R.drawable.ic_video_brightness)
    val soundIcon =
        StringResources.getDrawable(R.drawable.ic_video_sound)


    /**
     * setContentView must come first, because findViewById below asserts every view is non-null.
     * Without a uri the activity finishes and returns before any view, listener or history entry
     * is set up. Playback starts before the resume choice is made, so with "ask" the video is
     * already running while the dialog is shown.
     */
    @SuppressLint("SetTextI18n")
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Set content view
        setContentView(R.layout.layout_video)

        // Get video uri
        videoUri = if (intent.data != null) {
            // The intent's data uri wins over an EXTRA_STREAM parcelable.
            intent.data!!
        } else {
            (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri?) ?: run {
                // With no uri from either source there is nothing to play.
                finish()
                return
            }
        }

        // Get video title
        videoTitle = intent.extras?.getString("title") ?: URLUtil.guessFileName(
            videoUri.toString(),
            null,
            null
        )

        // Get start position
        startPosition = intent.extras?.getInt("position") ?: 0

        // Get Subtitle
        subtitlePath = HistoryDao.instance.getSubtitle(videoUri.toString())

        // Save to history
        HistoryDao.instance.saveProgress(videoUri.toString(), videoTitle, startPosition, 0)


        // savedBrightness lives in the companion, so a value set earlier in the process is
        // reapplied to each new activity; a negative value leaves the system brightness alone.
        if (savedBrightness >= 0) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.screenBrightness = savedBrightness
            window.attributes = layoutParams
        }

        findViewById<TextView>(R.id.tv_video_title).text = videoTitle
        findViewById<KTVideoView>(R.id.vv_main).videoUri = videoUri

        // show guide
        if (!hasShowGuide) {
            findViewById<ImageView>(R.id.iv_video_guide).visibility = View.VISIBLE
            // The guide picture depends on the orientation at creation; onConfigurationChanged
            // hides it once the orientation no longer matches.
            findViewById<ImageView>(R.id.iv_video_guide).setImageDrawable(
                StringResources.getDrawable(
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        R.drawable.ic_video_guide_portrait
                    } else {
                        R.drawable.ic_video_guide_landscape
                    }
                )
            )
            findViewById<ImageView>(R.id.iv_video_guide).setOnClickListener(
                VideoControlClickListener(5, this)
            )
            hasShowGuide = true
        }

        findViewById<KTVideoView>(R.id.vv_main).start()

        // resumeState 0 asks with a dialog and 1 seeks straight to startPosition; any other value
        // plays from the beginning without asking.
        if (startPosition > 0) {
            when (AppSettings.instance.resumeState) {
                // ask
                0 -> {
                    BaseDialog(this).apply {
                        val view = View.inflate(
                            this@KTVideoActivity,
                            R.layout.dialog_confirm_last_position,
                            null
                        )
                        // The dialog layout is expected to contain this row, so a missing id
                        // throws here.
                        view.findViewById<LinearLayout>(R.id.ly_video_resume_default)!!
                            .setOnClickListener(
                                VideoControlClickListener(
                                    6,
                                    view
                                )
                            )
                        customView = view
                        setOkText(StringResources.getString(R.string.str_settings_resume_resume))
                        // The resume action gets both the dialog and the activity; the start-over
                        // action gets only the dialog.
                        okAction = ResumeClickLambda(this, this@KTVideoActivity)
                        setCancelText(StringResources.getString(R.string.str_settings_resume_start_over))
                        cancelAction = StartOverClickLambda(this)
                        show()
                    }
                }

                // Resume
                1 -> seekTo(startPosition)
            }
        }

        findViewById<FrameLayout>(R.id.fl_video_back).setOnClickListener(
            VideoControlClickListener(7, this)
        )

        findViewById<FrameLayout>(R.id.fl_video_tv).setOnClickListener(
            VideoControlClickListener(8, this)
        )

        findViewById<FrameLayout>(R.id.fl_video_srt).setOnClickListener(
            SrtFileClickListener(this)
        )

        findViewById<Button>(R.id.btn_video_retry).setOnClickListener(
            VideoControlClickListener(9, this)
        )

        findViewById<KTVideoView>(R.id.vv_main).onSeekCompleteListener = (
            SeekCompleteListener(
                this
            )
        )

        findViewById<KTVideoView>(R.id.vv_main).onPreparedListener = (PreparedListener(this))

        findViewById<KTVideoView>(R.id.vv_main).onErrorListener = (ErrorListener(this))

        findViewById<KTVideoView>(R.id.vv_main).onCompletionListener = (
            CompletionListener(
                this
            )
        )

        findViewById<ImageView>(R.id.iv_video_center_play).setOnClickListener(
            VideoControlClickListener(
                0,
                this
            )
        )

        findViewById<ImageView>(R.id.iv_video_lock_screen).setOnClickListener(
            VideoControlClickListener(
                1,
                this
            )
        )

        findViewById<FrameLayout>(R.id.fl_video_play).setOnClickListener(
            VideoControlClickListener(
                2,
                this
            )
        )

        findViewById<FrameLayout>(R.id.fl_video_orientation).setOnClickListener(
            VideoControlClickListener(
                3,
                this
            )
        )

        // The bar starts disabled and uses 0..100, so its progress is a percentage of the
        // duration, as updateSeekGesture writes it.
        findViewById<SeekBar>(R.id.sb_seek_bar).isEnabled = false
        findViewById<SeekBar>(R.id.sb_seek_bar).max = 100
        findViewById<SeekBar>(R.id.sb_seek_bar).setOnSeekBarChangeListener(SeekBarListener(this))

        findViewById<View>(R.id.v_video_float).setOnClickListener(
            VideoControlClickListener(4, this)
        )
        // The same overlay view takes taps through the click listener and drags through
        // GestureTouchListener.
        findViewById<View>(R.id.v_video_float).setOnTouchListener(GestureTouchListener(this))
    }

    /**
     * Removing the pending message first restarts the countdown instead of stacking timers;
     * ControlsHideCallback gets message 0 five seconds after the latest call.
     */
    private fun resetHideTimer() {
        hideHandler.removeMessages(0)
        hideHandler.sendEmptyMessageDelayed(0, hideDelayMillis)
    }

    /**
     * Three outcomes: an empty path clears the parser and the text view, a path equal to the
     * current parser's file does nothing, and any other path creates a new SrtParser and hands the
     * activity to SrtSyncThread on Api.gExecutor.
     */
    private fun refreshSubtitleView() {
        val path = subtitlePath

        // disable srt
        if (path.isNullOrEmpty()) {
            subtitle = null
            subtitleText = ""
            findViewById<TextView>(R.id.tv_video_srt).text = ""
            return
        }

        // same path
        if (subtitle?.filePath == path) {
            Logger.writeLog(logTag, "show srt yet, path=$path")
            return
        }

        // change srt
        subtitle = SrtParser(path)
        Api.gExecutor.execute(SrtSyncThread(this))
    }

    /**
     * Maps horizontal drag distance to a target time at 50 ms per pixel. Example:
     * seekStartPosition 10000, a 100 px drag right gives diff 100*1000/20 = 5000, so the target is
     * 15000; with a 60000 ms video the bar shows 15000*100/60000 = 25. The target is clamped to
     * 0..duration-1, and nothing happens while the duration is 0 or unknown.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSeekGesture(event: MotionEvent, isTouchEnd: Boolean = false) {
        val videoView = findViewById<KTVideoView>(R.id.vv_main)
        if (videoView.duration <= 0) {
            return
        }

        val diff = (event.x - touchStartX) * 1000 / 20
        var targetPosition = (seekStartPosition + diff).toInt()

        // limit progress range
        if (targetPosition < 0) {
            targetPosition = 0
        } else if (targetPosition >= videoView.duration) {
            targetPosition = videoView.duration - 1
        }

        findViewById<TextView>(R.id.tv_video_progress).text =
            FormatUtils.INSTANCE.formatDuration(targetPosition.toLong())
        findViewById<TextView>(R.id.tv_video_fast_action).text =
            findViewById<TextView>(R.id.tv_video_progress).text.toString() + "/" + FormatUtils.INSTANCE.formatDuration(
                videoView.duration.toLong()
            )
        findViewById<SeekBar>(R.id.sb_seek_bar).progress =
            targetPosition * 100 / videoView.duration

        // Between throttle windows only the labels and bar move; isTouchEnd forces a seek so the
        // final position is always applied.
        if (isTouchEnd || System.currentTimeMillis() - lastSeekTime > seekThrottleMillis) {
            lastSeekTime = System.currentTimeMillis()
            seekTo(targetPosition)
        }
    }

    /**
     * Every seek in the activity goes through here. The subtitle text is cleared first so the old
     * line is not shown at the new time; if the view is still seeking, the position is only stored
     * in pendingSeekPosition instead of being sent.
     */
    private fun seekTo(position: Int) {
        subtitleText = null
        findViewById<TextView>(R.id.tv_video_srt).text = ""
        val videoView = findViewById<KTVideoView>(R.id.vv_main)

        if (videoView.seeking) {
            pendingSeekPosition = position
        } else {
            pendingSeekPosition = -1
            videoView.seekTo(position)
        }
    }

    /**
     * Hands the activity to PositionPoller on Api.gExecutor rather than polling on the UI thread.
     */
    private fun startProgressPolling() {
        Api.gExecutor.execute(PositionPoller(this))
    }

    /**
     * The centre play button shows only when no gesture is in progress and the video is paused;
     * the small button shows pause while playing and play otherwise. Ends by refreshing the
     * subtitle, which reparses if onPause cleared the parser.
     */
    private fun updatePlayControls() {
        val videoView = findViewById<KTVideoView>(R.id.vv_main)

        findViewById<ImageView>(R.id.iv_video_center_play).visibility =
            if (gestureState == GestureState.IDLE && !videoView.isPlaying) View.VISIBLE else View.GONE

        findViewById<ImageView>(R.id.iv_video_play).setImageResource(
            if (videoView.isPlaying) {
                R.drawable.ic_video_pause
            } else {
                R.drawable.ic_video_play
            }
        )

        refreshSubtitleView()
    }

    /**
     * Any configuration change hides the guide, since its picture was chosen for the earlier
     * orientation.
     */
    public override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        findViewById<ImageView>(R.id.iv_video_guide).visibility = View.GONE
    }

    public override fun onDestroy() {
        super.onDestroy()
        findViewById<KTVideoView>(R.id.vv_main).stopPlayback(true)
    }

    /**
     * If playing, the position is kept for onResume and the play control is clicked, which goes
     * through the same listener a tap uses. History gets the position and duration after that.
     */
    public override fun onPause() {
        orientationController.disableListener()

        // Pause video
        val videoView = findViewById<KTVideoView>(R.id.vv_main)
        if (videoView.isPlaying) {
            savedPosition = videoView.position
            findViewById<FrameLayout>(R.id.fl_video_play).performClick()
        }

        // Save to history
        HistoryDao.instance.saveProgress(
            videoUri.toString(),
            videoTitle,
            videoView.position,
            videoView.duration
        )

        // Dropping the parser makes the next refreshSubtitleView build a new one for the same
        // path.
        subtitle = null

        super.onPause()
    }

    /**
     * Seeks before clicking play so playback resumes at the saved point; resetting savedPosition
     * stops a later resume from repeating the seek.
     */
    public override fun onResume() {
        super.onResume()
        orientationController.enableListener()

        if (savedPosition > 0) {
            seekTo(savedPosition)
            findViewById<FrameLayout>(R.id.fl_video_play).performClick()
            savedPosition = 0
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on every focus change, gained or lost, to keep navigation hidden in sticky
        // immersive mode.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    // Views of layout_video are always there: looked up as non-null, as against the SDK's android.jar.
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /**
     * Goes through the asserting findViewById, so an unknown id throws instead of returning null.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    companion object {
        // Global Brightness Saver
        @JvmField
        var savedBrightness = -1f

        // The Java listeners reach the activity's own state through these.
        @JvmStatic fun getGestureState(a: KTVideoActivity) = a.gestureState
        @JvmStatic fun setGestureState(a: KTVideoActivity, state: GestureState) { a.gestureState = state }
        @JvmStatic fun getHideHandler(a: KTVideoActivity) = a.hideHandler
        @JvmStatic fun getSubtitle(a: KTVideoActivity) = a.subtitle
        @JvmStatic fun getSubtitlePath(a: KTVideoActivity) = a.subtitlePath
        @JvmStatic fun setSubtitlePath(a: KTVideoActivity, path: String?) { a.subtitlePath = path }
        @JvmStatic fun getSubtitleText(a: KTVideoActivity) = a.subtitleText
        @JvmStatic fun setSubtitleText(a: KTVideoActivity, text: String?) { a.subtitleText = text }
        @JvmStatic fun getTouchStartX(a: KTVideoActivity) = a.touchStartX
        @JvmStatic fun setTouchStartX(a: KTVideoActivity, x: Float) { a.touchStartX = x }
        @JvmStatic fun getTouchStartY(a: KTVideoActivity) = a.touchStartY
        @JvmStatic fun setTouchStartY(a: KTVideoActivity, y: Float) { a.touchStartY = y }
        // Baseline time from which updateSeekGesture measures the drag offset.
        @JvmStatic fun setSeekStartPosition(a: KTVideoActivity, position: Int) { a.seekStartPosition = position }
        @JvmStatic fun isScreenLocked(a: KTVideoActivity) = a.screenLocked
        @JvmStatic fun setScreenLocked(a: KTVideoActivity, locked: Boolean) { a.screenLocked = locked }
        @JvmStatic fun setBuffering(a: KTVideoActivity, buffering: Boolean) { a.buffering = buffering }
        @JvmStatic fun setReloading(a: KTVideoActivity, reloading: Boolean) { a.reloading = reloading }
        @JvmStatic fun setVideoDuration(a: KTVideoActivity, duration: Int) { a.videoDuration = duration }
        @JvmStatic fun onSeekGesture(a: KTVideoActivity, event: MotionEvent, isTouchEnd: Boolean) = a.updateSeekGesture(event, isTouchEnd)
        // Routes through seekTo, so the pending-seek handling and subtitle clearing also apply to
        // outside callers.
        @JvmStatic fun requestSeek(a: KTVideoActivity, position: Int) = a.seekTo(position)
        @JvmStatic fun restartHideTimer(a: KTVideoActivity) = a.resetHideTimer()
        @JvmStatic fun updatePlayControlsFor(a: KTVideoActivity) = a.updatePlayControls()
        @JvmStatic fun startProgressPollingFor(a: KTVideoActivity) = a.startProgressPolling()
        @JvmStatic fun refreshSubtitle(a: KTVideoActivity) = a.refreshSubtitleView()
    }
}
