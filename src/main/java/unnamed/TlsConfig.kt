/*
 * Supplies TLS pieces for an HTTP client: an SSLSocketFactory and an X509TrustManager built on one
 * trust manager, plus an OkHttp CertificatePinner for a single host. The trust manager forwards
 * every check to the platform default, so chains are judged as the platform would judge them. The
 * socket factory comes from a TLS SSLContext initialised with that manager when the object is
 * first used. The pinner accepts either of two SHA-256 public key pins for the host.
 */
package unnamed

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner

object TlsConfig {
    private val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
        private val platformTrustManager: X509TrustManager = defaultTrustManager()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    })

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store; first() throws if the factory yields no X509 trust manager.
     */
    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private lateinit var trustAllSslContext: SSLContext
    private val trustAllSslSocketFactory: SSLSocketFactory

    private const val CERTIFICATE_HOST = "api.broker.example"

    private const val PUBLIC_KEY_BASE64 = "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng="
    private const val PUBLIC_KEY_BASE64_extra = "sha256/xW7Bujpo5E+lsgAwIN5FP5ndgl7TMJJdKhiprnoOP6k="

    val unsecuredSslSocketFactory: SSLSocketFactory
        get() = trustAllSslSocketFactory

    val unsecuredX509TrustManager: X509TrustManager
        get() = trustAllCerts[0] as X509TrustManager

    /**
     * A new pinner is built on each read.
     */
    val certificatePinner: CertificatePinner
        get() = CertificatePinner.Builder().add(CERTIFICATE_HOST, PUBLIC_KEY_BASE64, PUBLIC_KEY_BASE64_extra).build()

    init {
        try {
            trustAllSslContext = SSLContext.getInstance("TLS")
            trustAllSslContext.init(null, trustAllCerts, null)
        } catch (exception: Exception) {
            Logger2.error(exception, "SslUtils.init()")
        }
        trustAllSslSocketFactory = trustAllSslContext.socketFactory
    }
}
