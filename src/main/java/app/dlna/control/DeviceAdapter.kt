/*
 * Shows DLNA devices in a recycler list. The items come from DeviceListSupplier, which returns the
 * fragment's devices list. Each row is a TextView that shows the device's friendly name. Each row
 * created also gets a DeviceClickListener tied to its holder.
 */
package app.dlna.control

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.list.adapter.RecyclerListAdapter
import app.list.grid.holder.RecyclerItemHolder
import app.resources.LayoutRes
import org.cybergarage.upnp.Device

internal class DeviceAdapter(val fragment: DlnaSearchFragment) : RecyclerListAdapter<RecyclerItemHolder, Device>() {

    override fun getItemsSource(): () -> ArrayList<Device> {
        return DeviceListSupplier(this)
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        // The cast requires list_item_dlna_device to inflate to a TextView as its root view.
        val deviceView = holder.itemView as TextView
        deviceView.text = (holder.getItem() as Device).friendlyName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val v = LayoutInflater.from(parent.context).inflate(LayoutRes.list_item_dlna_device, parent, false)
        val vh = RecyclerItemHolder(v)
        // The listener keeps the holder, not a position, so it reads the holder's item when the
        // click happens.
        v.setOnClickListener(DeviceClickListener(vh, this))
        return vh
    }

}
