package app.dlna;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.AllowedValueRange;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;
import org.cybergarage.upnp.StateVariable;

/**
 * SOAP calls on a renderer's AVTransport and RenderingControl services. They block, so they run on the
 * executor. A device that lacks the service or refuses the action gives false, null or -1.
 */
public final class DlnaTransport {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    /** Sends the video's URL to the device and starts it playing. */
    public boolean play(Device device, String url) {
        Action action = action(device, AV_TRANSPORT, "SetAVTransportURI");
        if (action == null) {
            return false;
        }
        action.setArgumentValue("CurrentURI", url);
        action.setArgumentValue("CurrentURIMetaData", "");
        return action.postControlAction() && resume(device);
    }

    public boolean resume(Device device) {
        Action action = action(device, AV_TRANSPORT, "Play");
        if (action == null) {
            return false;
        }
        action.setArgumentValue("Speed", "1");
        return action.postControlAction();
    }

    public boolean pause(Device device) {
        Action action = action(device, AV_TRANSPORT, "Pause");
        return action != null && action.postControlAction();
    }

    public boolean stop(Device device) {
        Action action = action(device, AV_TRANSPORT, "Stop");
        return action != null && action.postControlAction();
    }

    /** Seeks to a time given as H:MM:SS or MM:SS (sent as REL_TIME H:MM:SS). */
    public boolean seek(Device device, String time) {
        Action action = action(device, AV_TRANSPORT, "Seek");
        if (action == null) {
            return false;
        }
        action.setArgumentValue("Unit", "REL_TIME");
        action.setArgumentValue("Target", time.split(":").length == 2 ? "0:" + time : time);
        return action.postControlAction();
    }

    /** The position as H:MM:SS, or null. */
    public String getPosition(Device device) {
        return query(action(device, AV_TRANSPORT, "GetPositionInfo"), "RelTime");
    }

    /** The length of the media as H:MM:SS, or null. */
    public String getDuration(Device device) {
        return query(action(device, AV_TRANSPORT, "GetMediaInfo"), "MediaDuration");
    }

    /** The transport state (PLAYING, PAUSED_PLAYBACK, STOPPED, ...), or null. */
    public String getState(Device device) {
        return query(action(device, AV_TRANSPORT, "GetTransportInfo"), "CurrentTransportState");
    }

    public int getVolume(Device device) {
        Action action = action(device, RENDERING_CONTROL, "GetVolume");
        if (action != null) {
            action.setArgumentValue("Channel", "Master");
        }
        return toInt(query(action, "CurrentVolume"));
    }

    public boolean setVolume(Device device, int volume) {
        Action action = action(device, RENDERING_CONTROL, "SetVolume");
        if (action == null) {
            return false;
        }
        action.setArgumentValue("Channel", "Master");
        action.setArgumentValue("DesiredVolume", volume);
        return action.postControlAction();
    }

    /** The top of the Volume range the device declares, or -1. */
    public int getMaxVolume(Device device) {
        Service service = device == null ? null : device.getService(RENDERING_CONTROL);
        StateVariable variable = service == null ? null : service.getStateVariable("Volume");
        AllowedValueRange range = variable == null ? null : variable.getAllowedValueRange();
        return toInt(range == null ? null : range.getMaximum());
    }

    private static Action action(Device device, String serviceType, String name) {
        Service service = device == null ? null : device.getService(serviceType);
        if (service == null) {
            return null;
        }
        Action action = service.getAction(name);
        action.setArgumentValue("InstanceID", 0);
        return action;
    }

    private static String query(Action action, String result) {
        return action != null && action.postControlAction() ? action.getArgumentValue(result) : null;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
