package unnamed

import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.TimeUnit.MILLISECONDS
import okhttp3.OkHttpClient

class ApiClientBuilder {
    private var httpClient: OkHttpClient? = null

    private var withLogging = false

    /**
     * Default timeout in milliseconds, so 10000 means 10 seconds; withTimeout replaces it.
     */
    private var timeout: Long = 10000L

    private val interceptors = ArrayList<ih1>()

    private val networkInterceptors = ArrayList<ih1>()

    private fun createDefaultHttpClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // The selector is the fixed string "release", so only the certificate-pinning branch runs.
        when ("release") {
            "debug", "stage", "integration" -> {
                val sslSocketFactory = TlsConfig.getUnsecuredSslSocketFactory()
                val trustManager = TlsConfig.getUnsecuredX509TrustManager()
                if (sslSocketFactory != builder.q || trustManager != builder.r) {
                    builder.D = null
                }
                builder.q = sslSocketFactory
                builder.w =
                    ul2.a.b(
                        trustManager,
                    )
                builder.r = trustManager
            }
            "release", "prod" -> {
                val certificatePinner = TlsConfig.getCertificatePinner()
                if (certificatePinner != builder.v) {
                    builder.D = null
                }
                builder.v = certificatePinner
            }
        }

        // The same timeout is applied to all three builder settings, so each gets the same limit.
        builder.y = gv3.b("timeout", timeout, MILLISECONDS)
        builder.A = gv3.b("timeout", timeout, MILLISECONDS)
        builder.c(timeout, MILLISECONDS)
        builder.f = true
        builder.i = true
        builder.h = true

        /**
         * Add user interceptors.
         */
        interceptors.forEach {
            builder.a(it)
        }

        /**
         * Add user network interceptors.
         */
        networkInterceptors.forEach {
            builder.d.add(it)
        }

        /**
         * Enable log if requested.
         */
        if (withLogging) {
            val logging: vc1 = vc1()
            logging.b_3 = vc1.a.BODY
            builder.a(logging)
        }

        /**
         * Create new instance.
         */
        return OkHttpClient(builder)
    }

    /**
     * Call this to build the API.
     *
     * @param apiClass defines the API class to create.
     * @param baseUrl defines the base url
     * @param gson defines the serializer implementation
     *
     * @return the API class implementation.
     */
    fun <API> build(
        apiClass: Class<API>,
        baseUrl: String,
        gson: Gson,
    ): API {
        // A client supplied through withHttpClient is used as is, so timeout, logging,
        // interceptors and pinning set on this builder are ignored.
        val client = httpClient ?: createDefaultHttpClient()
        val b = h03.b()
        b.e.add(w13(null, true))
        // Fails with "gson == null" before the converter is registered.
        Objects.requireNonNull(gson, "gson == null")
        b.d.add(i91(gson))
        b.c(client)
        b.a(baseUrl)
        return b.b().b(apiClass)
    }

    /**
     * Every with* setter returns this so calls can be chained before build.
     */
    fun withHttpClient(httpClient: OkHttpClient): ApiClientBuilder {
        this.httpClient = httpClient
        return this
    }

    fun withInterceptor(withInterceptor: ih1): ApiClientBuilder {
        interceptors.add(withInterceptor)
        return this
    }

    fun withLogging(withLogging: Boolean): ApiClientBuilder {
        this.withLogging = withLogging
        return this
    }

    fun withNetworkInterceptor(withInterceptor: ih1): ApiClientBuilder {
        networkInterceptors.add(withInterceptor)
        return this
    }

    fun withTimeout(withTimeout: Long): ApiClientBuilder {
        timeout = withTimeout
        return this
    }
}
