/*
 * Runs the DLNA remote-control screen for the device held in DlnaContainer and the video URI from
 * the hosting activity's intent. initView checks both, wires each control's portrait and landscape
 * buttons to listener objects, and schedules the first push to the device after 500 ms. Device
 * calls run on Api.gExecutor through task objects, while timing runs on a main-looper handler
 * whose message 0 is the periodic tick. The companion exposes private helpers through a fragment
 * passed in explicitly.
 */
package app.dlna.control

import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.FormatUtils
import app.core.Api
import app.dlna.DlnaContainer
import app.dlna.DlnaTransport
import app.fragment.BaseFragment
import app.json.Logger
import app.proxy.UriProxy
import app.resources.IdRes
import app.resources.LayoutRes
import com.quamevel.dlna.ui.KTActivityDLNA
import com.quamevel.kutogroup.view.KTViewNavigation

/**
 * Drives DLNA playback control for the device chosen in DlnaContainer and polls it on a fixed 500
 * ms tick.
 */
class DlnaControlFragment : BaseFragment() {
    /**
     * Set once the video is on the renderer; pushVideo checks it, so later calls queue no new
     * PushVideoTask.
     */
    @JvmField var videoOnDevice = false
    @JvmField var duration = 0
    /**
     * Delay before each tick that scheduleTick posts.
     */
    @JvmField val updateIntervalMs = 500L
    /**
     * Read once when the fragment is constructed, so a device chosen later is not picked up; it
     * may be null, which initView handles by finishing the activity.
     */
    @JvmField val device = DlnaContainer.getInstance().device
    @JvmField val dlnaTransport = DlnaTransport()
    /**
     * Bound to the main looper, so ticks and the initial push run on the UI thread; ticks use only
     * message code 0, which stopTick removes.
     */
    @JvmField val handler = PollHandler(this, Looper.getMainLooper())
    @JvmField var lastStatus = ""

    object PlaybackState {
        /** 已停止 */
        const val stopped = "STOPPED"
    }

    //屏幕方向更新布局
    private fun updateLayoutOrientation() {
        // Any orientation other than portrait, including undefined, shows the landscape layout.
        // The fragment must be attached and have a view, or the !! and requireView calls throw.
        if (activity!!.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<ConstraintLayout>(IdRes.cl_dlna_control_port)!!.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(IdRes.ly_dlna_control_land)!!.visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(IdRes.cl_dlna_control_port)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdRes.ly_dlna_control_land)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Swaps between the two layouts already in the view instead of inflating a new one.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutOrientation()
    }

    override fun onDestroy() {
        // Resets the shared navigation bar so the activity does not keep this device's title or
        // back handler after the fragment goes.
        val navigation = (activity as KTActivityDLNA).findCachedView(IdRes.nb_navigation_bar) as KTViewNavigation
        navigation.setCenterText("")
        navigation.setLeftDrawable(null)
        navigation.setLeftClickListener(null)
        // Ticks are cancelled before StopTask is queued, so no queued tick fires once stopping has
        // begun.
        stopTick()
        Api.gExecutor.execute(StopTask(this))
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return LayoutRes.fragment_dlna_control
    }

    override fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPageName(): String {
        return "KTFragmentDLNAControl"
    }

    override fun initView(view: View) {
        // Without a device there is nothing to control: finish the activity, log and toast, and
        // skip all view setup.
        device ?: let {
            activity?.finish()
            Logger.logError("KTFragmentDLNAControl", "dlna selected device is null")
            Toast.makeText(Api.gContext, "dlna selected device is null", Toast.LENGTH_SHORT).show()
            return
        }
        // Http and https URIs are sent as they are; any other scheme, such as content or file, is
        // rewritten to a URL served by the local proxy so the renderer can fetch it.
        videoUri = activity?.intent?.getData()?.let {
            if (it.getScheme()?.startsWith("http") == true) {
                it
            } else {// 非http资源转成http
                Uri.parse(UriProxy.proxyUri(it))
            }
        }
        // Null only when the intent carries no data URI.
        videoUri ?: let {
            activity?.finish()
            Logger.logError("KTFragmentDLNAControl", "dlna video uri is null")
            Toast.makeText(Api.gContext, "dlna video uri is null", Toast.LENGTH_SHORT).show()
            return
        }
        val navigation = (activity as KTActivityDLNA).findCachedView(IdRes.nb_navigation_bar) as KTViewNavigation
        navigation.setCenterText(device.friendlyName)
        // Each control has a portrait and a landscape button, each with its own listener built
        // around this fragment.
        view.findViewById<FrameLayout>(IdRes.fl_center_item)!!.setOnClickListener(PlayPauseClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_land_item_3)!!.setOnClickListener(LandPlayPauseClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_left_item)!!.setOnClickListener(RewindClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_land_item_1)!!.setOnClickListener(LandRewindClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_right_item)!!.setOnClickListener(ForwardClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_land_item_2)!!.setOnClickListener(LandForwardClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_bottom_item)!!.setOnClickListener(VolumeDownClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_land_item_4)!!.setOnClickListener(LandVolumeDownClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_top_item)!!.setOnClickListener(VolumeUpClickListener(this))
        view.findViewById<FrameLayout>(IdRes.fl_land_item_5)!!.setOnClickListener(LandVolumeUpClickListener(this))

        // 进度条
        view.findViewById<SeekBar>(IdRes.sb_dlna_progress)!!.setOnSeekBarChangeListener(ProgressSeekBarListener(this))
        // Shows the layout for the current orientation before the first push runs 500 ms later on
        // the main handler.
        updateLayoutOrientation()
        handler.postDelayed(InitialPushRunnable(this), 500L)
    }
    /**
     * Set in initView and null until then.
     */
    @JvmField var videoUri: Uri? = null

    /**
     * The view of that id in this fragment's view, or null while the fragment has none.
     */
    fun findView(id: Int): View? {
        return view?.findViewById(id)
    }

    //将时分秒转换成秒
    private fun parseTime(s: String): Int {
        // Accepts H:MM:SS or MM:SS; for example, 01:02:03 gives 3723 and 02:03 gives 123, while
        // any other field count gives 0. A field that is not an integer makes toInt throw.
        var result = 0
        val ts = s.split(":")
        if (ts.size == 3) {
            result += ts[0].toInt() * 3600 + ts[1].toInt() * 60 + ts[2].toInt()
        } else if (ts.size == 2) {
            result += ts[0].toInt() * 60 + ts[1].toInt()
        }
        return result
    }

    //将秒转换成时分秒
    private fun formatTime(i: Int) : String {
        // Seconds are scaled to milliseconds for FormatUtils; for example, 90 becomes 90000.
        return FormatUtils.INSTANCE.formatDuration((i * 1000).toLong())
    }

    private fun startPositionPolling() {
        // Runs off the main thread on the shared executor.
        Api.gExecutor.execute(PositionPollTask(this))
    }

    private fun startDurationPolling() {
        Api.gExecutor.execute(DurationPollTask(this))
    }

    private fun stopTick() {
        // Removes only pending tick messages with code 0.
        handler.removeMessages(0)
    }

    companion object {
        @JvmStatic
        fun pollPosition(fragment: DlnaControlFragment): Int {
            // Returns seconds, or -1 when the device gives no position, so failure stays distinct
            // from position 0.
            val position = fragment.dlnaTransport.getPosition(fragment.device)
            if (position != null) {
                return fragment.parseTime(position)
            } else {
                return -1
            }
        }

        @JvmStatic
        fun pollDuration(fragment: DlnaControlFragment): Int {
            // Returns seconds, or 0 when the device gives no duration.
            val duration = fragment.dlnaTransport.getDuration(fragment.device)
            if (duration != null) {
                return fragment.parseTime(duration)
            } else {
                return 0
            }
        }

        @JvmStatic
        fun fetchMaxVolume(fragment: DlnaControlFragment): Int {
            var maxVolume = fragment.dlnaTransport.getMaxVolume(fragment.device)
            // A negative result means failure, and 100 is then used as the maximum.
            if (maxVolume < 0) {
                Logger.writeLog("KTFragmentDLNAControl", "get max volume failed")
                maxVolume = 100
            } else {
                Logger.writeLog("KTFragmentDLNAControl", "get max volume success, maxVolume=$maxVolume")
            }
            return maxVolume
        }

        @JvmStatic
        fun fetchVolume(fragment: DlnaControlFragment): Int {
            var currentVolume = fragment.dlnaTransport.getVolume(fragment.device)
            // A negative result means failure, and the volume is then taken as 0.
            if (currentVolume < 0) {
                Logger.writeLog("KTFragmentDLNAControl", "get current volume failed")
                currentVolume = 0
            } else {
                Logger.writeLog("KTFragmentDLNAControl", "get current volume success, volume=$currentVolume")
            }
            return currentVolume
        }

        @JvmStatic
        fun seekTo(fragment: DlnaControlFragment, time: String) {
            // Pending ticks are dropped before the seek is queued, so no tick already queued fires
            // ahead of the seek.
            fragment.stopTick()
            Api.gExecutor.execute(SeekTask(fragment, time))
        }

        @JvmStatic
        fun pushVideo(fragment: DlnaControlFragment) {
            // Once videoOnDevice is set, no further push is queued.
            if (!fragment.videoOnDevice) {
                Api.gExecutor.execute(PushVideoTask(fragment))
            }
        }

        @JvmStatic
        fun scheduleTick(fragment: DlnaControlFragment) {
            // Each call posts a single message 0 after updateIntervalMs, so a repeating tick needs
            // this to be called again for every interval.
            fragment.handler.sendEmptyMessageDelayed(0, fragment.updateIntervalMs)
        }

        @JvmStatic
        fun parseSeconds(fragment: DlnaControlFragment, position: String): Int {
            return fragment.parseTime(position)
        }

        @JvmStatic
        fun formatTimeOf(fragment: DlnaControlFragment, seconds: Int): String {
            return fragment.formatTime(seconds)
        }

        @JvmStatic
        fun requestPosition(fragment: DlnaControlFragment) {
            fragment.startPositionPolling()
        }

        fun requestDuration(fragment: DlnaControlFragment) {
            fragment.startDurationPolling()
        }

        @JvmStatic
        fun cancelTick(fragment: DlnaControlFragment) {
            fragment.stopTick()
        }
    }
}
