package unnamed

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address as SchedulerProvider

/** The concrete route used by a connection to reach an abstract origin server. */
class ConnectionRoute(
    /** The address this route connects to.  */
    val address: SchedulerProvider,

    /** The proxy to use with this route.  */
    val proxy: Proxy,

    /** The socket address to connect to.  */
    val socketAddress: InetSocketAddress) {

    /** Returns true if this route tunnels HTTPS through an HTTP proxy.  */
    fun requiresTunnel(): Boolean {
        // Tunneling needs both TLS on the address and an HTTP-type proxy; SOCKS or direct proxies
        // never tunnel.
        return address.sslSocketFactory != null && proxy.type() === Proxy.Type.HTTP
    }

    override fun equals(other: Any?): Boolean {
        return other is ConnectionRoute
                && other.address == this.address
                && other.proxy == this.proxy
                && other.socketAddress == this.socketAddress
    }

    /**
     * Combines the same three fields equals compares, so equal routes always hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        // Only the socket address is printed; address and proxy are left out.
        return "Route{$socketAddress}"
    }
}
