/*
 * Supplies the proxies to try for a URL: an explicit proxy on its own, otherwise the address's
 * proxy selector's choice, with a direct connection as the fallback.
 */
package unnamed

import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

class ProxyListProvider(
    val routeSelector: RouteSelector,
    val proxy: Proxy?,
    val request: HttpUrl
) : () -> List<Proxy> {

    override fun invoke(): List<Proxy> {
        if (proxy != null) {
            return listOf<Proxy>(proxy)
        }

        val proxiesOrNull = request.toUri().let {
            // Don't invoke ProxySelector if the host is not available
            it.host ?: return immutableListOf(Proxy.NO_PROXY)
            routeSelector.address.proxySelector.select(it)
        }

        // A null or empty selector result becomes a single NO_PROXY entry, so the returned list is
        // never empty.
        if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(Proxy.NO_PROXY)
        return proxiesOrNull.toImmutableList()
    }
}
