// Stand-in for org.cybergarage.upnp.ControlPoint (CyberLink for Java UPnP), which can't be had here: a small
// working control point. search() sends an SSDP M-SEARCH to the address named by the system properties
// dlna.ssdp.host / dlna.ssdp.port (the SSDP group 239.255.255.250:1900 by default; runs and tests point it at
// 127.0.0.1). Each answer's LOCATION is fetched and parsed into a Device; a new device is told to the
// listeners, and a device whose CACHE-CONTROL lease ran out is removed at the next search.
package org.cybergarage.upnp;

import org.cybergarage.upnp.device.DeviceChangeListener;
import org.w3c.dom.Element;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControlPoint {
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final List<DeviceChangeListener> listeners = new CopyOnWriteArrayList<>();
    private DatagramSocket socket;

    public void addDeviceChangeListener(DeviceChangeListener listener) {
        listeners.add(listener);
    }

    /** Opens the socket the search answers come back to, and the thread that reads them. */
    public synchronized boolean start() {
        if (socket != null) {
            return true;
        }
        try {
            final DatagramSocket s = new DatagramSocket();
            socket = s;
            Thread reader = new Thread(() -> receive(s), "ssdp-search-response");
            reader.setDaemon(true);
            reader.start();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized boolean stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
        return true;
    }

    public void search() {
        removeExpiredDevices();
        DatagramSocket s;
        synchronized (this) {
            s = socket;
        }
        if (s == null) {
            return;
        }
        String host = System.getProperty("dlna.ssdp.host", "239.255.255.250");
        int port = Integer.parseInt(System.getProperty("dlna.ssdp.port", "1900"));
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + host + ":" + port + "\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\n"
                + "ST: upnp:rootdevice\r\n\r\n";
        byte[] data = request.getBytes(StandardCharsets.UTF_8);
        try {
            s.send(new DatagramPacket(data, data.length, new InetSocketAddress(host, port)));
        } catch (Exception ignored) {
            // no network: nothing answers this round
        }
    }

    public void removeExpiredDevices() {
        long now = System.currentTimeMillis();
        for (Device dev : devices) {
            if (dev.expiresAt < now && devices.remove(dev)) {
                for (DeviceChangeListener l : listeners) {
                    l.deviceRemoved(dev);
                }
            }
        }
    }

    private void receive(DatagramSocket s) {
        byte[] buf = new byte[8192];
        while (!s.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                s.receive(packet);
                answer(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // a closed socket ends the loop; a bad answer or description is skipped
            }
        }
    }

    private void answer(String response) throws Exception {
        String location = null;
        long maxAge = 1800;
        for (String line : response.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = line.substring(0, colon).trim().toUpperCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (name.equals("LOCATION")) {
                location = value;
            } else if (name.equals("CACHE-CONTROL") && value.contains("max-age=")) {
                maxAge = Long.parseLong(value.substring(value.indexOf("max-age=") + 8).split("[,; ]")[0]);
            }
        }
        if (location == null) {
            return;
        }
        long expiresAt = System.currentTimeMillis() + maxAge * 1000;
        for (Device dev : devices) {
            if (dev.location.equals(location)) {
                dev.expiresAt = expiresAt;
                return;
            }
        }
        Element root = Soap.parse(Soap.get(new URL(location)));
        Device dev = new Device(location, root, expiresAt);
        for (Device known : devices) {
            if (known.getUDN().equals(dev.getUDN())) {
                known.expiresAt = expiresAt;
                return;
            }
        }
        devices.add(dev);
        for (DeviceChangeListener l : new ArrayList<>(listeners)) {
            l.deviceAdded(dev);
        }
    }
}
