/*
 * Shows the devices held in DlnaContainer and the current Wi-Fi state on one screen. initView
 * registers a receiver for Wi-Fi network-state changes, attaches DeviceAdapter to the recycler,
 * installs a ControllerCallback as the container's listener and fills in both labels.
 * updateDeviceLabel and updateWifiStatus are public and can be called again after setup. Views are
 * looked up through findView, which caches them by id until the cache is cleared.
 */
package app.dlna.control

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.core.Api
import app.core.util.StringResources
import app.dlna.DlnaContainer
import app.fragment.BaseFragment
import app.resources.IdRes
import app.resources.LayoutRes
import app.resources.StringRes
import com.quamevel.kutogroup.view.list.KTViewRecycler
import org.cybergarage.upnp.Device

/**
 * Lists DLNA devices and shows Wi-Fi state. The receiver and the container listener set in
 * initView are dropped in onDestroyView.
 */
class DlnaSearchFragment : BaseFragment() {
    /**
     * Read once when the fragment is constructed; DeviceListSupplier hands this same reference to
     * the adapter.
     */
    val devices: List<Device> = DlnaContainer.getInstance().devices
    private val wifiManager: WifiManager = Api.gContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    var index: Int = 0
    @SuppressLint("SetTextI18n")
    private val labelUpdater = SearchingLabelAnimator(this)
    private val deviceAdapter = DeviceAdapter(this)
    private val wifiStateReceiver = ConnectionReceiver(this)
    /**
     * Id-to-view map for findView, created on first use; a cached null counts as a miss and is
     * looked up again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int {
        return LayoutRes.fragment_dlna_search
    }

    override fun initView(view: View) {
        val filter: IntentFilter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)

        // Requires an attached context; the !! throws if the fragment has none when initView runs.
        this.context!!.registerReceiver(this.wifiStateReceiver, filter)
        (findView(IdRes.vr_list) as KTViewRecycler).adapter = (this.deviceAdapter)
        // Cleared again in onDestroyView.
        DlnaContainer.getInstance().listener = ControllerCallback(this)
        this.updateWifiStatus()
        this.updateDeviceLabel()
        (findView(IdRes.btn_dlna_wifi_settings) as Button).setOnClickListener(WifiSettingsClickListener(this))
    }

    override fun getPageName(): String? {
        return "KTFragmentDLNASearch"
    }

    fun updateDeviceLabel() {
        // While empty, the searching animator is
        // posted to the label. With devices, its pending callbacks are removed and the count is
        // shown, e.g. 3 devices formats str_dlna_device_found with 3.
        if (this.devices.isEmpty()) {
            (findView(IdRes.tv_dlna_label) as TextView).post(this.labelUpdater)
            deviceAdapter.refresh(true)
        } else {
            (findView(IdRes.tv_dlna_label) as TextView).handler?.removeCallbacks(this.labelUpdater)
            (findView(IdRes.tv_dlna_label) as TextView).text =
                    StringResources.getString(StringRes.str_dlna_device_found, this.devices.size)
            deviceAdapter.refresh(true)
        }
    }

    /**
     * While Wi-Fi is enabled, shows the connection's SSID and hides the settings button; otherwise
     * shows the not-connected text and the button. The branch depends only on isWifiEnabled.
     */
    fun updateWifiStatus() {
        val wifiEnabled = this.wifiManager.isWifiEnabled
        var view: View
        if (wifiEnabled) {
            view = findView(IdRes.tv_dlna_wifi_status) as TextView
            (view as TextView).text =
                    StringResources.getString(StringRes.str_dlna_wifi_status, this.wifiManager.connectionInfo.ssid)
            view = findView(IdRes.btn_dlna_wifi_settings) as Button
            (view as Button).visibility = View.GONE
        } else {
            view = findView(IdRes.tv_dlna_wifi_status) as TextView
            (view as TextView).text = StringResources.getString(StringRes.str_dlna_wifi_not_connect)
            view = findView(IdRes.btn_dlna_wifi_settings) as Button
            (view as Button).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException if this receiver was never
        // registered, so this needs initView to have run first.
        this.context!!.unregisterReceiver(this.wifiStateReceiver)
        DlnaContainer.getInstance().listener = null
        super.onDestroyView()
        // Emptied after the base teardown, so views from the destroyed hierarchy are not returned
        // once the view is created again.
        this.viewCache?.clear()
    }

    /**
     * Drops the cached views but keeps the map for reuse.
     */
    override fun clearViewCache() {
        this.viewCache?.clear()
    }

    /**
     * Returns the cached view for the id, or finds it under the fragment's root view and caches
     * it. With no root view it returns null and caches nothing; an id that is not found caches
     * null, and the next call looks it up again.
     */
    fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf<Int, View?>()
        }

        var view = viewCache!!.get(id)
        if (view == null) {
            val rootView = this.view
            if (rootView == null) {
                return null
            }

            view = rootView.findViewById(id)
            viewCache!!.put(id, view)
        }

        return view
    }
}
