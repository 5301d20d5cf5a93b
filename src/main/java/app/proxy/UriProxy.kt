/*
 * Turns a URI that is not http into an http URL that points at a local NanoHTTPD server on port
 * 31245 at the device's Wi-Fi IPv4 address. The whole URI, encoded by ByteEncoder, becomes the URL
 * path. startServer and stopServer manage the one stored server instance.
 */
package app.proxy

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import app.core.Api
import app.core.codec.ByteEncoder
import app.json.Logger
import fi.iki.elonen.NanoHTTPD

//Uri转http代理
object UriProxy {
    @SuppressLint("StaticFieldLeak")
    private var server: UriProxyServer? = null
    //Uri代理
    fun proxyUri(inputUri: Uri): String{
        // Stays empty if anything below throws, so callers get an empty string on failure.
        var result = ""
        val wifiManager = Api.gContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        try {
            if (inputUri.getScheme()?.startsWith("http") == true) {
                result = inputUri.toString()
            } else {// 非http资源转成http
                var ipAddress = wifiManager.getConnectionInfo().getIpAddress()
                // getIpAddress packs the first octet into the low byte, so 0x0101A8C0 becomes
                // 192.168.1.1.
                var ipAddressStr = (ipAddress and 0xff).toString() + "." + // 低八位
                        (ipAddress shr 8 and 0xff) + "." +
                        (ipAddress shr 16 and 0xff) + "." +
                        (ipAddress shr 24 and 0xff) // 高八位
                val uriString = inputUri.toString()
                val uriBase64 = ByteEncoder.encode(uriString.toByteArray())
                result = String.format("http://%s:%s/%s", ipAddressStr, 31245, uriBase64)
            }
        } catch (e: Exception) {
            Logger.logException("KTUriProxy", e)
        }
        Logger.writeLog("KTUriProxy", "uri = $result")
        return result
    }

    @JvmStatic
    fun stopServer() {
        // Does nothing when no server is running, and clearing the reference lets the next
        // startServer create a new one.
        server?.stop()
        server = null
    }

    @JvmStatic
    fun startServer() {
        var server = UriProxyServer(31245)
        // The second argument runs the server's threads as daemons.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
        this.server = server
    }
}
