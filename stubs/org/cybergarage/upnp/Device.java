// Stand-in for org.cybergarage.upnp.Device (CyberLink for Java UPnP), which can't be had here: a root device
// read from its description (friendlyName, deviceType, UDN and the services with their URLs).
package org.cybergarage.upnp;

import org.w3c.dom.Element;

import java.net.URL;

public class Device {
    final String location;
    final Element description;
    volatile long expiresAt;

    Device(String location, Element root, long expiresAt) {
        this.location = location;
        this.description = Soap.child(root, "device");
        this.expiresAt = expiresAt;
    }

    public String getFriendlyName() {
        return Soap.text(description, "friendlyName");
    }

    public String getDeviceType() {
        return Soap.text(description, "deviceType");
    }

    public String getUDN() {
        return Soap.text(description, "UDN");
    }

    /** The service whose serviceType or serviceId is the given name, or null. */
    public Service getService(String name) {
        for (Element s : Soap.children(Soap.child(description, "serviceList"), "service")) {
            if (name.equals(Soap.text(s, "serviceType")) || name.equals(Soap.text(s, "serviceId"))) {
                return new Service(this, s);
            }
        }
        return null;
    }

    URL url(String path) throws Exception {
        return new URL(new URL(location), path);
    }
}
