/*
 * Runs the local HTTP proxy against a temporary file and fetches it with HttpURLConnection,
 * checking full responses, byte ranges and error codes. Setup gives the Wi-Fi connection the
 * loopback address so the proxied URL points at 127.0.0.1. It then starts the server and gets the
 * proxied URL for the file. Teardown stops the server, so each test runs against a server of its
 * own.
 */
package app.proxy;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.core.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The local-file proxy a renderer pulls the video through; the Wi-Fi address is set to 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class UriProxyTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    /**
     * 70000 bytes; every range response below is compared against a slice of this array.
     */
    private final byte[] video = new byte[70000];
    private String url;

    @Before
    public void startProxy() throws Exception {
        for (int i = 0; i < video.length; i++) {
            // Fills the array with a varied pattern so a misplaced slice differs from the expected
            // bytes; index 300 gives 300*31 + 1 = 9301, stored as the byte 85.
            video[i] = (byte) (i * 31 + i / 256);
        }
        File file = dir.newFile("clip.mp4");
        Files.write(file.toPath(), video);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The proxy's URL follows the Wi-Fi address, so it is set to loopback, where the test's
        // HTTP client can reach it.
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) Api.getContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        UriProxy.startServer();
        // A file URI becomes a URL on the proxy; an http URI comes back unchanged, as the second
        // test checks.
        url = UriProxy.INSTANCE.proxyUri(Uri.fromFile(file));
    }

    @After
    public void stopProxy() {
        UriProxy.stopServer();
    }

    private static HttpURLConnection get(String url, String range) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // A null range sends a plain GET for the whole file.
        if (range != null) {
            conn.setRequestProperty("Range", range);
        }
        return conn;
    }

    private static byte[] body(HttpURLConnection conn) throws Exception {
        // Reads the body to the end; getInputStream throws on error status codes, so this is only
        // used on 200 and 206 responses.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Test
    public void servesWholeFileAndRanges() throws Exception {
        assertTrue(url, url.startsWith("http://127.0.0.1:31245/"));
        HttpURLConnection whole = get(url, null);
        assertEquals(200, whole.getResponseCode());
        assertEquals("bytes", whole.getHeaderField("Accept-Ranges"));
        assertArrayEquals(video, body(whole));

        // Both bounds are inclusive: 1000-1999 yields 1000 bytes, equal to copyOfRange(1000,
        // 2000), and Content-Range reports the total length of 70000.
        HttpURLConnection part = get(url, "bytes=1000-1999");
        assertEquals(206, part.getResponseCode());
        assertEquals("bytes 1000-1999/70000", part.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(video, 1000, 2000), body(part));

        // An open end runs to the last byte, so 69990- gives ten bytes; the suffix range -5 gives
        // the final five, starting at 69995.
        HttpURLConnection open = get(url, "bytes=69990-");
        assertEquals(206, open.getResponseCode());
        assertArrayEquals(Arrays.copyOfRange(video, 69990, 70000), body(open));
        HttpURLConnection suffix = get(url, "bytes=-5");
        assertArrayEquals(Arrays.copyOfRange(video, 69995, 70000), body(suffix));

        // A start equal to the length lies past the last byte, index 69999, so the range cannot be
        // satisfied.
        assertEquals(416, get(url, "bytes=70000-").getResponseCode());
        // A path the proxy cannot map to a file gets 404.
        assertEquals(404, get("http://127.0.0.1:31245/" + "bm90LWEtdXJp", null).getResponseCode());
    }

    @Test
    public void httpUriIsSentAsItIs() {
        assertEquals("http://host/v.mp4", UriProxy.INSTANCE.proxyUri(Uri.parse("http://host/v.mp4")));
    }
}
