package app.proxy;

/**
 * The proxy name and the range header name are fixed. Only the port varies, and it goes to the
 * superclass.
 */
public final class ProxyServerConfig extends d.a.a.b_2 {
    public final String proxyName = "KTUriProxyServer";
    public final String rangeHeader = "range";

    public ProxyServerConfig(int port) {
        super(port);
    }
}
