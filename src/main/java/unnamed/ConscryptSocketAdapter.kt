/*
 * Handles SSL sockets backed by Conscrypt: it recognises them, turns on session tickets and sets
 * the ALPN protocol names before use, and reads the negotiated protocol afterwards. Its factory
 * creates an adapter only when the platform supports Conscrypt and the socket belongs to it.
 */
package unnamed

import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(sslSocket)

    /**
     * Returns null for a socket that Conscrypt does not own, without querying it.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        when {
            matchesSocket(sslSocket) -> Conscrypt.getApplicationProtocol(sslSocket)
            else                     -> null
        }

    /**
     * A socket that is not Conscrypt's is left unchanged.
     */
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
        when {
            matchesSocket(sslSocket) -> {
                Conscrypt.setUseSessionTickets(sslSocket, true)
                Conscrypt.setApplicationProtocols(sslSocket, CertificateCleaners.protocolNames(protocols).toTypedArray())
            }
        }
    }

    override fun isSupported(): Boolean =
        ConscryptPlatform.supported

    companion object {
        @JvmField
        val factory = object : SocketAdapterProvider.Factory2 {
            // Because of short-circuiting, isConscrypt is not called when the platform does not
            // support Conscrypt.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean = ConscryptPlatform.supported && Conscrypt.isConscrypt(sslSocket)
            override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
