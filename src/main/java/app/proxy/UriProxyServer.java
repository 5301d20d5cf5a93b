/*
 * Serves content Uris over local HTTP through NanoHTTPD. Each request path is decoded back into a
 * Uri, opened with the app's ContentResolver, and streamed with the resolver's MIME type, or a
 * type guessed from the Uri text. Range requests get 206 with Content-Range, unsatisfiable ranges
 * get 416, and any failure while opening or parsing gets an empty 404.
 */
package app.proxy;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import app.core.Api;
import app.core.codec.ByteEncoder;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;

/**
 * The proxy name and the range header name are fixed. Only the port varies, and it goes to the
 * superclass.
 */
public final class UriProxyServer extends NanoHTTPD {
    public final String proxyName = "KTUriProxyServer";
    public final String rangeHeader = "range";

    public UriProxyServer(int port) {
        super(port);
    }

    /**
     * The path is the Base64 of the proxied Uri (UriProxy.proxyUri). The whole content goes out with
     * 200, or the part a "bytes=start-end" range asks for with 206 (start-, -suffix and start-end).
     */
    @Override
    public Response serve(IHTTPSession session) {
        try {
            // substring(1) drops the leading slash before decoding with ByteEncoder.
            Uri uri = Uri.parse(new String(ByteEncoder.decode(session.getUri().substring(1)), "UTF-8"));
            ContentResolver resolver = Api.getContext().getContentResolver();
            AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
            long length = fd.getLength();
            String mime = resolver.getType(uri);
            if (mime == null) {
                mime = getMimeTypeForFile(uri.toString());
            }
            InputStream in = fd.createInputStream();
            String range = session.getHeaders().get(rangeHeader);
            Response response;
            if (range != null && range.startsWith("bytes=")) {
                // Limit -1 keeps empty parts: "500-" splits to ["500", ""] and "-500" splits to
                // ["", "500"].
                String[] bounds = range.substring(6).split("-", -1);
                // For length 1000, "-200" gives 800 to 999, "100-" gives 100 to 999, and
                // "100-5000" clamps the end to 999.
                long start = bounds[0].isEmpty() ? length - Long.parseLong(bounds[1]) : Long.parseLong(bounds[0]);
                long end = bounds[0].isEmpty() || bounds[1].isEmpty() ? length - 1 : Math.min(Long.parseLong(bounds[1]), length - 1);
                // A suffix longer than the content makes start negative, and "2000-" on 1000 bytes
                // puts start past end. Both get 416 with the total length.
                if (start < 0 || start > end) {
                    in.close();
                    response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                    response.addHeader("Content-Range", "bytes */" + length);
                    return response;
                }
                // skip may move fewer bytes than asked, so it loops until start is reached.
                for (long skipped = 0; skipped < start; ) {
                    skipped += in.skip(start - skipped);
                }
                // Both ends count: 800-999 sends 200 bytes.
                response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, in, end - start + 1);
                response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
            } else {
                response = newFixedLengthResponse(Response.Status.OK, mime, in, length);
            }
            response.addHeader("Accept-Ranges", "bytes");
            response.addHeader("Server", proxyName);
            return response;
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
        }
    }
}
