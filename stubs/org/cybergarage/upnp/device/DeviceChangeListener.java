// Stand-in for org.cybergarage.upnp.device.DeviceChangeListener (CyberLink for Java UPnP), which can't be had
// here: told by the ControlPoint stand-in when a searched device answers first and when its lease runs out.
package org.cybergarage.upnp.device;

import org.cybergarage.upnp.Device;

public interface DeviceChangeListener {
    void deviceAdded(Device dev);

    void deviceRemoved(Device dev);
}
