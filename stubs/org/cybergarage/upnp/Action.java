// Stand-in for org.cybergarage.upnp.Action (CyberLink for Java UPnP), which can't be had here: the arguments
// set go out in order in a SOAP request to the service's controlURL; the answer's arguments are read back.
package org.cybergarage.upnp;

import org.w3c.dom.Element;

import java.util.LinkedHashMap;
import java.util.Map;

public class Action {
    private final Service service;
    private final String name;
    private final Map<String, String> arguments = new LinkedHashMap<>();

    Action(Service service, String name) {
        this.service = service;
        this.name = name;
    }

    public void setArgumentValue(String argName, String value) {
        arguments.put(argName, value);
    }

    public void setArgumentValue(String argName, int value) {
        arguments.put(argName, Integer.toString(value));
    }

    public String getArgumentValue(String argName) {
        String value = arguments.get(argName);
        return value == null ? "" : value;
    }

    /** True when the device answered the action; its output arguments then replace the values held. */
    public boolean postControlAction() {
        String type = service.getServiceType();
        StringBuilder body = new StringBuilder("<u:").append(name).append(" xmlns:u=\"").append(type).append("\">");
        for (Map.Entry<String, String> a : arguments.entrySet()) {
            body.append('<').append(a.getKey()).append('>').append(Soap.escape(a.getValue()))
                    .append("</").append(a.getKey()).append('>');
        }
        body.append("</u:").append(name).append('>');
        try {
            Element envelope = Soap.post(service.device.url(Soap.text(service.description, "controlURL")),
                    type + "#" + name, body.toString());
            Element response = Soap.child(Soap.child(envelope, "Body"), name + "Response");
            if (response == null) {
                return false;
            }
            for (Element out : Soap.children(response, null)) {
                arguments.put(Soap.name(out), out.getTextContent());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
