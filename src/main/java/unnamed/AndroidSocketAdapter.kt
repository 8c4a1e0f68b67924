/*
 * Picks Android TLS helpers once at construction and sends socket configuration and protocol
 * lookup to the first helper that claims a given socket. The init block keeps only adapters whose
 * isSupported check passes, in a fixed priority order with the Android 10 adapter first when it
 * exists. Certificate chain cleaning uses X509TrustManagerExtensions when it accepts the trust
 * manager, and otherwise falls back to the base Platform.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidSocketAdapter : Platform() {

    private val socketAdapters: List<SocketAdapter>

    init {
        // The Android 10 adapter is tried only on a Dalvik VM at API 29 or higher; elsewhere it is
        // null and listOfNotNull drops it.
        val platformTrust = if (System.getProperty("java.vm.name") == "Dalvik" && Build.VERSION.SDK_INT >= 29) Android10SocketAdapter() else null

        // List order is priority order, because configureTls and getSelectedProtocol both take the
        // first adapter whose matchesSocket returns true.
        socketAdapters = listOfNotNull(
                platformTrust,
                DeferredSocketAdapter(PlatformSocketAdapter.factory),
                DeferredSocketAdapter(ProviderSocketAdapter.factory),
                DeferredSocketAdapter(AlternativeProviderSocketAdapter.factory)
        ).filter(SocketAdapter::isSupported)
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        var extensions: X509TrustManagerExtensions? = null
        // The constructor throws IllegalArgumentException for trust managers it cannot wrap; the
        // exception is swallowed so that the base cleaner is used instead.
        try {
            extensions = X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
        }

        return if(extensions != null) {
            AndroidCertificateChainCleaner(trustManager, extensions)
        } else {
            super.buildCertificateChainCleaner(trustManager)
        }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // If no adapter matches the socket, the socket is left unconfigured.
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter matches the socket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
            socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)

    override fun isCleartextTrafficPermitted(hostname: String): Boolean =
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        @JvmField
        val isSupportedOnAndroidQ = Platform.isAndroid() && Build.VERSION.SDK_INT >= 29
    }
}
