// Stand-in for the TV that DLNA casting talks to: a plain UPnP MediaRenderer for runs and tests, on loopback
// only. It answers SSDP M-SEARCH on 127.0.0.1:<ssdpPort> (unicast, to loopback senders only), serves its device
// and service descriptions over HTTP on 127.0.0.1, answers the AVTransport and RenderingControl SOAP actions
// the app sends, keeps the transport state (the position runs while PLAYING, up to a set duration), and GETs
// the URL it is sent (only when that URL's host is this machine), as a TV pulls the video.
// Run alone: java standin.dlna.LoopbackRenderer [name] [ssdpPort] [durationSeconds], with the app's
// -Ddlna.ssdp.host=127.0.0.1 -Ddlna.ssdp.port=<ssdpPort>.
package standin.dlna;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoopbackRenderer implements Closeable {
    public static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final Pattern ARG = Pattern.compile("<(?:\\w+:)?(\\w+)>([^<]*)</");
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d{2}):(\\d{2})(\\.\\d+)?");

    private final String name;
    private final String udn;
    private final int durationSeconds;
    private final DatagramSocket ssdp;
    private final NanoHTTPD http;

    /** Every action received, in order, as "Name" or "Name Arg=value ...". */
    public final List<String> actions = new ArrayList<>();
    private String state = "NO_MEDIA_PRESENT";
    private String uri = "";
    private long positionMs;
    private long playingSince;
    private int volume = 20;
    private int fetchStatus;
    private byte[] fetched;

    public LoopbackRenderer(String name, int ssdpPort, int durationSeconds) throws Exception {
        this.name = name;
        this.udn = "uuid:" + UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        this.durationSeconds = durationSeconds;
        http = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return answer(session);
            }
        };
        http.start(5000, true);
        ssdp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), ssdpPort));
        Thread t = new Thread(this::listen, "renderer-ssdp");
        t.setDaemon(true);
        t.start();
    }

    public static void main(String[] args) throws Exception {
        new LoopbackRenderer(args.length > 0 ? args[0] : "Loopback TV",
                args.length > 1 ? Integer.parseInt(args[1]) : 1900, args.length > 2 ? Integer.parseInt(args[2]) : 100);
        Thread.sleep(Long.MAX_VALUE);
    }

    @Override
    public void close() {
        ssdp.close();
        http.stop();
    }

    public synchronized String getTransportState() {
        position();
        return state;
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized int getPositionSeconds() {
        return (int) (position() / 1000);
    }

    /** Waits for the GET of the last URL sent: its HTTP status (0 while none ended, -1 when not fetched). */
    public synchronized int awaitFetch(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (fetchStatus == 0 && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return fetchStatus;
    }

    public synchronized byte[] getFetched() {
        return fetched;
    }

    private void listen() {
        byte[] buf = new byte[4096];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                ssdp.receive(p);
                String req = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                String st = header(req, "ST");
                // Only loopback senders get an answer, and only by unicast on the loopback socket,
                // sent at once; a UPnP device also joins the SSDP multicast group, spreads its
                // answers over the MX seconds and announces itself with NOTIFY messages, and none
                // of that happens here.
                if (!req.startsWith("M-SEARCH") || !p.getAddress().isLoopbackAddress() || st == null
                        || !(st.equals("ssdp:all") || st.equals("upnp:rootdevice") || st.equals(DEVICE_TYPE)
                        || st.equals(udn) || st.equals(AV_TRANSPORT) || st.equals(RENDERING_CONTROL))) {
                    continue;
                }
                String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:"
                        + http.getListeningPort() + "/description.xml\r\nSERVER: standin/1.0 UPnP/1.0 renderer/1.0\r\n"
                        + "ST: " + st + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n";
                byte[] data = reply.getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(data, data.length, p.getSocketAddress()));
            } catch (Exception e) {
                // closed, or a bad packet
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private NanoHTTPD.Response answer(NanoHTTPD.IHTTPSession session) {
        String path = session.getUri();
        if (path.equals("/description.xml")) {
            return xml(NanoHTTPD.Response.Status.OK, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                    + "<specVersion><major>1</major><minor>0</minor></specVersion><device><deviceType>" + DEVICE_TYPE
                    + "</deviceType><friendlyName>" + name + "</friendlyName><UDN>" + udn + "</UDN><serviceList>"
                    + service(AV_TRANSPORT, "AVTransport") + service(RENDERING_CONTROL, "RenderingControl")
                    + "</serviceList></device></root>");
        }
        // Each SCPD here holds one state variable and no action list, while a UPnP service
        // description lists every action and state variable the service has.
        if (path.endsWith("/scpd.xml")) {
            String table = path.startsWith("/RenderingControl") ? "<stateVariable><name>Volume</name><dataType>ui2"
                    + "</dataType><allowedValueRange><minimum>0</minimum><maximum>100</maximum><step>1</step>"
                    + "</allowedValueRange></stateVariable>" : "<stateVariable><name>TransportState</name>"
                    + "<dataType>string</dataType></stateVariable>";
            return xml(NanoHTTPD.Response.Status.OK, "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:"
                    + "service-1-0\"><serviceStateTable>" + table + "</serviceStateTable></scpd>");
        }
        // Only POSTs to a control path are served, so the advertised eventSubURL answers SUBSCRIBE
        // with 404 and no GENA events are ever sent, unlike a UPnP renderer, which accepts event
        // subscriptions.
        if (path.endsWith("/control") && session.getMethod() == NanoHTTPD.Method.POST) {
            try {
                String action = session.getHeaders().get("soapaction").replace("\"", "");
                String type = action.substring(0, action.indexOf('#'));
                String actionName = action.substring(action.indexOf('#') + 1);
                Map<String, String> in = new LinkedHashMap<>();
                String body = read(session);
                Matcher m = ARG.matcher(body.substring(body.indexOf(actionName) + actionName.length()));
                while (m.find()) {
                    in.put(m.group(1), unescape(m.group(2)));
                }
                String out = act(actionName, in);
                if (out == null) {
                    // Every refused action reports 402 Invalid Args; the UPnP specifications give
                    // other codes for some of these cases, such as 401 for an unknown action and
                    // 701 for Play with no media.
                    return xml(NanoHTTPD.Response.Status.INTERNAL_ERROR, envelope("<s:Fault><faultcode>s:Client"
                            + "</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:"
                            + "schemas-upnp-org:control-1-0\"><errorCode>402</errorCode><errorDescription>Invalid "
                            + "Args</errorDescription></UPnPError></detail></s:Fault>"));
                }
                return xml(NanoHTTPD.Response.Status.OK, envelope("<u:" + actionName + "Response xmlns:u=\"" + type
                        + "\">" + out + "</u:" + actionName + "Response>"));
            } catch (Exception e) {
                return xml(NanoHTTPD.Response.Status.BAD_REQUEST, "");
            }
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "");
    }

    /** The output arguments of the action, or null for an action or argument this renderer refuses. */
    private synchronized String act(String action, Map<String, String> in) {
        StringBuilder log = new StringBuilder(action);
        for (Map.Entry<String, String> a : in.entrySet()) {
            if (!a.getKey().equals("InstanceID") && !a.getKey().equals("CurrentURIMetaData")) {
                log.append(' ').append(a.getKey()).append('=').append(a.getValue());
            }
        }
        actions.add(log.toString());
        long pos = position();
        switch (action) {
            case "SetAVTransportURI":
                uri = in.getOrDefault("CurrentURI", "");
                state = "STOPPED";
                positionMs = 0;
                fetchStatus = 0;
                fetched = null;
                final String target = uri;
                // The video is pulled once, in full, and only from a loopback host; a real TV
                // streams it from any host while it plays.
                new Thread(() -> fetch(target), "renderer-fetch").start();
                return "";
            case "Play":
                if (uri.isEmpty()) {
                    return null;
                }
                if (!state.equals("PLAYING")) {
                    playingSince = System.currentTimeMillis();
                    state = "PLAYING";
                }
                return "";
            case "Pause":
                if (state.equals("PLAYING")) {
                    positionMs = pos;
                    state = "PAUSED_PLAYBACK";
                }
                return "";
            case "Stop":
                state = uri.isEmpty() ? "NO_MEDIA_PRESENT" : "STOPPED";
                positionMs = 0;
                return "";
            case "Seek":
                Matcher t = TIME.matcher(in.getOrDefault("Target", ""));
                // Only the REL_TIME unit is taken; AVTransport also defines other seek units, such
                // as ABS_TIME and TRACK_NR, which this renderer refuses.
                if (!"REL_TIME".equals(in.get("Unit")) || !t.matches() || uri.isEmpty()) {
                    return null;
                }
                positionMs = Math.min(durationSeconds * 1000L,
                        (Long.parseLong(t.group(1)) * 3600 + Long.parseLong(t.group(2)) * 60 + Long.parseLong(t.group(3))) * 1000);
                playingSince = System.currentTimeMillis();
                return "";
            case "GetPositionInfo":
                String duration = uri.isEmpty() ? "0:00:00" : time(durationSeconds * 1000L);
                return "<Track>1</Track><TrackDuration>" + duration + "</TrackDuration><TrackMetaData></TrackMetaData>"
                        + "<TrackURI>" + escape(uri) + "</TrackURI><RelTime>" + time(pos) + "</RelTime><AbsTime>"
                        + time(pos) + "</AbsTime><RelCount>2147483647</RelCount><AbsCount>2147483647</AbsCount>";
            case "GetMediaInfo":
                return "<NrTracks>" + (uri.isEmpty() ? 0 : 1) + "</NrTracks><MediaDuration>"
                        + (uri.isEmpty() ? "0:00:00" : time(durationSeconds * 1000L)) + "</MediaDuration><CurrentURI>"
                        + escape(uri) + "</CurrentURI><CurrentURIMetaData></CurrentURIMetaData><NextURI></NextURI>"
                        + "<NextURIMetaData></NextURIMetaData><PlayMedium>NETWORK</PlayMedium><RecordMedium>NOT_IMPLEMENTED"
                        + "</RecordMedium><WriteStatus>NOT_IMPLEMENTED</WriteStatus>";
            case "GetTransportInfo":
                return "<CurrentTransportState>" + state + "</CurrentTransportState><CurrentTransportStatus>OK"
                        + "</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            case "GetVolume":
                return "<CurrentVolume>" + volume + "</CurrentVolume>";
            case "SetVolume":
                int v = Integer.parseInt(in.getOrDefault("DesiredVolume", "-1"));
                if (v < 0 || v > 100) {
                    return null;
                }
                volume = v;
                return "";
            default:
                return null;
        }
    }

    /** The position now; a PLAYING transport that reached the duration has STOPPED. */
    private long position() {
        if (!state.equals("PLAYING")) {
            return positionMs;
        }
        long now = System.currentTimeMillis();
        positionMs += now - playingSince;
        playingSince = now;
        if (positionMs >= durationSeconds * 1000L) {
            state = "STOPPED";
            positionMs = 0;
        }
        return positionMs;
    }

    private void fetch(String target) {
        int status = -1;
        byte[] body = null;
        try {
            URL url = new URL(target);
            InetAddress host = InetAddress.getByName(url.getHost());
            if (host.isLoopbackAddress() || host.isAnyLocalAddress()) {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("Range", "bytes=0-");
                status = conn.getResponseCode();
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    body = out.toByteArray();
                }
            }
        } catch (Exception e) {
            status = status <= 0 ? -1 : status;
        }
        synchronized (this) {
            if (target.equals(uri)) {
                fetchStatus = status;
                fetched = body;
                notifyAll();
            }
        }
    }

    private static String read(NanoHTTPD.IHTTPSession session) throws Exception {
        int length = Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0"));
        byte[] data = new byte[length];
        InputStream in = session.getInputStream();
        for (int off = 0, n; off < length && (n = in.read(data, off, length - off)) > 0; off += n) {
            // read the whole body
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name + "/control</controlURL>"
                + "<eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private static NanoHTTPD.Response xml(NanoHTTPD.Response.Status status, String body) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/xml; charset=\"utf-8\"", body);
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle="
                + "\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }
}
