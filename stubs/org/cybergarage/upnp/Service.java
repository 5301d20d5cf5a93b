// Stand-in for org.cybergarage.upnp.Service (CyberLink for Java UPnP), which can't be had here: a device's
// service; its actions post to the controlURL, its state variables are read from the SCPD on first use.
package org.cybergarage.upnp;

import org.w3c.dom.Element;

public class Service {
    final Device device;
    final Element description;
    private Element scpd;

    Service(Device device, Element description) {
        this.device = device;
        this.description = description;
    }

    public String getServiceType() {
        return Soap.text(description, "serviceType");
    }

    public Action getAction(String name) {
        return new Action(this, name);
    }

    /** The state variable of that name from the service description, or null when it has none. */
    public StateVariable getStateVariable(String name) {
        try {
            if (scpd == null) {
                scpd = Soap.parse(Soap.get(device.url(Soap.text(description, "SCPDURL"))));
            }
        } catch (Exception e) {
            return null;
        }
        for (Element v : Soap.children(Soap.child(scpd, "serviceStateTable"), "stateVariable")) {
            if (name.equals(Soap.text(v, "name"))) {
                return new StateVariable(v);
            }
        }
        return null;
    }
}
