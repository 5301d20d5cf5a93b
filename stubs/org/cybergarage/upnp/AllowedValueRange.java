// Stand-in for org.cybergarage.upnp.AllowedValueRange (CyberLink for Java UPnP), which can't be had here.
package org.cybergarage.upnp;

import org.w3c.dom.Element;

public class AllowedValueRange {
    private final Element description;

    AllowedValueRange(Element description) {
        this.description = description;
    }

    public String getMaximum() {
        return Soap.text(description, "maximum");
    }
}
