/*
 * Gives the adapter its fragment's devices list, cast to ArrayList, as the item source.
 */
package app.dlna.control

import org.cybergarage.upnp.Device

internal class DeviceListSupplier(val adapter: DeviceAdapter) : Function0<ArrayList<Device>> {
    override operator fun invoke(): ArrayList<Device> {

        return adapter.fragment.devices as ArrayList<Device>

    }
}
