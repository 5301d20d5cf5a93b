package com.app.dlna.device;

import app.dlna.DlnaContainer;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.device.DeviceChangeListener;

/**
 * Searches for renderers while running: each round sends a search, then waits for the next round or a
 * wakeUp. The first rounds come quickly one after another, later ones slowly; refresh(0) starts over with
 * the quick rounds. MediaRenderer devices that answer go into DlnaContainer, and leave it when they expire.
 */
public final class DiscoveryThread extends Thread implements DeviceChangeListener {
    private static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer";

    public volatile boolean running = true;
    private final ControlPoint controlPoint;
    private int searchTimes;

    public DiscoveryThread(ControlPoint controlPoint) {
        super("DiscoveryThread");
        this.controlPoint = controlPoint;
        controlPoint.addDeviceChangeListener(this);
    }

    public synchronized void refresh(int searchTimes) {
        this.searchTimes = searchTimes;
    }

    public synchronized void wakeUp() {
        notifyAll();
    }

    @Override
    public void run() {
        controlPoint.start();
        while (running) {
            controlPoint.search();
            synchronized (this) {
                searchTimes++;
                try {
                    wait(searchTimes < 5 ? 3000 : 15000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    @Override
    public void deviceAdded(Device dev) {
        if (dev.getDeviceType().startsWith(MEDIA_RENDERER)) {
            DlnaContainer.getInstance().addDevice(dev);
        }
    }

    @Override
    public void deviceRemoved(Device dev) {
        DlnaContainer.getInstance().removeDevice(dev);
    }
}
