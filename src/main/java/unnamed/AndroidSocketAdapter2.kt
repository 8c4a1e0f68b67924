/*
 * Adapts TLS sockets on Android API 29 and above. It uses the platform SSLSockets API to turn on
 * session tickets and set the ALPN protocols, and reads back the negotiated protocol.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * A socket adapter that configures TLS extensions through the platform [SSLSockets] API.
 */
class Android10SocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // An absent or empty negotiated protocol is reported as null.
    return sslSocket.applicationProtocol.takeUnless {
      it == null || it.isEmpty()
    }
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      sslSocket.sslParameters = sslSocket.sslParameters.apply {
        applicationProtocols =
          Platform.alpnProtocolNames(protocols).toTypedArray()
      }
    } catch (e: IllegalArgumentException) {
      // The platform signals bad input with IllegalArgumentException, which is rethrown as
      // IOException so callers handle it like other socket errors.
      throw IOException("Android internal error", e)
    }
  }

  override fun isSupported(): Boolean = SdkSupport.isSdkSupported()

  /**
   * Supported only on Android with API level 29 or higher.
   */
  object SdkSupport {
    @JvmStatic
    fun isSdkSupported() =
      Platform.isAndroid() && Build.VERSION.SDK_INT >= 29
  }
}
