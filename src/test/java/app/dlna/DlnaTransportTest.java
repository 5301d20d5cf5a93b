package app.dlna;

import com.app.dlna.device.DiscoveryThread;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.DatagramSocket;
import java.net.InetAddress;

import standin.dlna.LoopbackRenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Discovery and the SOAP calls against the loopback renderer stand-in; nothing leaves 127.0.0.1. */
public class DlnaTransportTest {
    private final ControlPoint controlPoint = new ControlPoint();
    private DiscoveryThread discovery;
    private LoopbackRenderer renderer;

    @Before
    public void pointSearchAtLoopback() throws Exception {
        System.setProperty("dlna.ssdp.host", "127.0.0.1");
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("dlna.ssdp.port", Integer.toString(free.getLocalPort()));
        }
        DlnaContainer.getInstance().release();
        discovery = new DiscoveryThread(controlPoint);
    }

    @After
    public void end() {
        discovery.running = false;
        discovery.wakeUp();
        controlPoint.stop();
        if (renderer != null) {
            renderer.close();
        }
        DlnaContainer.getInstance().release();
    }

    static Device find(DlnaContainer container, long timeoutMs) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (!container.getDevices().isEmpty()) {
                return container.getDevices().get(0);
            }
        }
        return null;
    }

    @Test
    public void searchFindsRendererAndActionsReachIt() throws Exception {
        renderer = new LoopbackRenderer("Living Room TV", Integer.getInteger("dlna.ssdp.port"), 100);
        discovery.start();
        Device tv = find(DlnaContainer.getInstance(), 5000);
        assertEquals("Living Room TV", tv.getFriendlyName());

        DlnaTransport transport = new DlnaTransport();
        assertEquals("NO_MEDIA_PRESENT", transport.getState(tv));
        assertFalse("Play with nothing set is refused", transport.resume(tv));
        assertFalse(transport.seek(tv, "00:10"));

        assertTrue(transport.play(tv, "http://127.0.0.1:9/v.mp4?a=1&b=2"));
        assertEquals("http://127.0.0.1:9/v.mp4?a=1&b=2", renderer.getUri());
        assertEquals("PLAYING", transport.getState(tv));
        assertEquals("0:01:40", transport.getDuration(tv));
        assertTrue(transport.pause(tv));
        assertEquals("PAUSED_PLAYBACK", transport.getState(tv));
        assertTrue("MM:SS goes out as H:MM:SS", transport.seek(tv, "01:05"));
        assertEquals("0:01:05", transport.getPosition(tv));

        assertEquals(100, transport.getMaxVolume(tv));
        assertTrue(transport.setVolume(tv, 35));
        assertEquals(35, transport.getVolume(tv));
        assertFalse(transport.setVolume(tv, 101));
        assertTrue(transport.stop(tv));
        assertEquals("STOPPED", renderer.getTransportState());
        assertTrue(renderer.actions.contains("Seek Unit=REL_TIME Target=0:01:05"));
    }
}
