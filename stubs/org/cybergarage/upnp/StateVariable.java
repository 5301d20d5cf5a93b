// Stand-in for org.cybergarage.upnp.StateVariable (CyberLink for Java UPnP), which can't be had here: one
// entry of a service's state table.
package org.cybergarage.upnp;

import org.w3c.dom.Element;

public class StateVariable {
    private final Element description;

    StateVariable(Element description) {
        this.description = description;
    }

    /** The allowed range, or null when the variable has none. */
    public AllowedValueRange getAllowedValueRange() {
        Element range = Soap.child(description, "allowedValueRange");
        return range == null ? null : new AllowedValueRange(range);
    }
}
