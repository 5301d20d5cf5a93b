package app.dlna;

import org.cybergarage.upnp.Device;

import java.util.ArrayList;

/**
 * Holds the renderers found by discovery, the one the user picked, and the screen that wants to hear of
 * changes. The list is changed on the discovery thread; the listener is told on that thread.
 */
public final class DlnaContainer {
    public interface Callback {
        void onDeviceChange();
    }

    public static final DlnaContainer INSTANCE = new DlnaContainer();

    private final ArrayList<Device> devices = new ArrayList<>();
    private Device device;
    private Callback listener;

    public static DlnaContainer getInstance() {
        return INSTANCE;
    }

    public ArrayList<Device> getDevices() {
        return devices;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Callback getListener() {
        return listener;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void addDevice(Device d) {
        synchronized (devices) {
            if (devices.contains(d)) {
                return;
            }
            devices.add(d);
        }
        notifyChange();
    }

    public void removeDevice(Device d) {
        synchronized (devices) {
            if (!devices.remove(d)) {
                return;
            }
        }
        notifyChange();
    }

    /** Forgets the devices, the picked one and the listener when the cast screen closes. */
    public void release() {
        synchronized (devices) {
            devices.clear();
        }
        device = null;
        listener = null;
    }

    private void notifyChange() {
        Callback l = listener;
        if (l != null) {
            l.onDeviceChange();
        }
    }
}
