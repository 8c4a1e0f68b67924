/*
 * Sets and reads TLS ALPN through the JDK 9 SSLSocket API, and decides support from the Java
 * specification version or, failing that, a reflective method check.
 */
package unnamed

import javax.net.ssl.SSLSocket

/** ALPN support based on the JDK 9+ SSLParameters API.  */
open class Jdk9AlpnPlatform : CertificateCleaners() {
  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
    val sslParameters = sslSocket.getSSLParameters()

    // HTTP_1_0 is left out of the list sent to the server, and the other protocols keep their
    // input order.
    val names =
        protocols
            .filter { it != HttpProtocol.HTTP_1_0 }
            .map { it.protocolName }

    sslParameters.applicationProtocols = names.toTypedArray()

    // getSSLParameters returns a copy, so the edited parameters must be set back for the socket to
    // use them.
    sslSocket.sslParameters = sslParameters
  }

  override fun selectProtocol(sslSocket: SSLSocket): String? {
    try {
      return when (val protocol = sslSocket.applicationProtocol) {
        // Both null and an empty string mean no protocol was negotiated.
        null, "" -> null
        else -> protocol
      }
    } catch (e: UnsupportedOperationException) {
      // Socket implementations that reject this call are treated as having negotiated nothing.
      return null
    }
  }

  companion object {
    /** Whether the running platform exposes the JDK 9 ALPN API. */
    @JvmField
    val isSupported = run {
      val jvmVersion = System.getProperty("java.specification.version")
      // A value such as "11" gives true, while "1.8" fails toIntOrNull and falls through to the
      // reflection probe.
      jvmVersion?.toIntOrNull()?.let { it >= 9 }
          ?: try {
            SSLSocket::class.java.getMethod("getApplicationProtocol")
            true
          } catch (e: NoSuchMethodException) {
            false
          }
    }
  }
}
