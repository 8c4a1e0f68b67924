package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException
import okhttp3.HttpUrl
import okhttp3.Address
import okhttp3.EventListener
import okhttp3.internal.connection.RouteDatabase
import okhttp3.Call as CallAdapterFactories

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
  val address: Address,
  val routeDatabase: RouteDatabase,
  val call: CallAdapterFactories,
  val eventListener: EventListener
) {
  /* State for negotiating the next proxy to use. */
  var proxies: List<Proxy> = emptyList()
  var nextProxyIndex: Int = 0

  /* State for negotiating the next socket address to use. */
  var inetSocketAddresses: List<InetSocketAddress> = emptyList()

  /* State for negotiating failed routes */
  val postponedRoutes: MutableList<ConnectionRoute> = mutableListOf()

  init {
    resetNextProxy(address.url, address.proxy)
  }

  /**
   * Postponed routes keep the selector usable after every proxy has been used.
   */
  fun hasMoreRoutes() = hasNextProxy() || postponedRoutes.isNotEmpty()

  fun hasNextProxy() = nextProxyIndex < proxies.size

  @Throws(IOException::class)
  private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
    fun selectProxies(): List<Proxy> {
      // If the user specifies a proxy, try that and only that.
      if (proxy != null) return listOf(proxy)

      // Otherwise use the proxy selector's choices, falling back to a direct connection.
      return address.proxySelector.select(url.toUri()).ifEmpty {
        // An empty selector result becomes a direct connection, so at least one proxy is always
        // tried.
        listOf(Proxy.NO_PROXY)
      }
    }

    eventListener.proxySelectStart(call, url)
    proxies = selectProxies()
    // Restarting at zero is what makes hasNextProxy cover the new list.
    nextProxyIndex = 0
    eventListener.proxySelectEnd(call, url, proxies)
  }

  class RouteSelection internal constructor(
    val routes: List<ConnectionRoute>
  ) {
    var nextRouteIndex = 0

    operator fun hasNext() = nextRouteIndex < routes.size

    operator fun next(): ConnectionRoute {
      if (!hasNext()) throw NoSuchElementException()
      // The current route is returned, then the index advances.
      return routes[nextRouteIndex++]
    }
  }
}
