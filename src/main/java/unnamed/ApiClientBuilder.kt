/*
 * Builds a Retrofit implementation of a given API interface, with RxJava3 call adapters and a Gson
 * converter. Each configuration method stores one setting and returns the same builder for
 * chaining, and build reads the settings only when it runs. If a client was passed to
 * withHttpClient it is used as is, and the timeout, interceptors and logging flag are ignored.
 * Otherwise a new OkHttpClient is made from those settings on every build call.
 */
package unnamed

import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.TimeUnit.MILLISECONDS
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientBuilder {
    private var httpClient: OkHttpClient? = null

    private var withLogging = false

    /**
     * In milliseconds, applied alike to connect, write and read, so the default of 10000 gives
     * each phase 10 seconds.
     */
    private var timeout: Long = 10000L

    private val interceptors = ArrayList<Interceptor>()

    /**
     * Network interceptors, unlike those in the list above, run once per network request, after
     * redirects and retries.
     */
    private val networkInterceptors = ArrayList<Interceptor>()

    private fun createDefaultHttpClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        when ("release") {
            "debug", "stage", "integration" -> {
                val sslSocketFactory = TlsConfig.unsecuredSslSocketFactory
                val trustManager = TlsConfig.unsecuredX509TrustManager
                builder.sslSocketFactory(sslSocketFactory, trustManager)
            }
            "release", "prod" -> {
                // With the subject fixed to "release", this is the branch taken, so connections
                // are checked against the pinner from TlsConfig.
                val certificatePinner = TlsConfig.certificatePinner
                builder.certificatePinner(certificatePinner)
            }
        }

        builder.connectTimeout(timeout, MILLISECONDS)
        builder.writeTimeout(timeout, MILLISECONDS)
        builder.readTimeout(timeout, MILLISECONDS)
        builder.retryOnConnectionFailure(true)
        // Lets redirects switch between HTTP and HTTPS, on top of ordinary redirects.
        builder.followSslRedirects(true)
        builder.followRedirects(true)

        /**
         * Add user interceptors.
         */
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        /**
         * Add user network interceptors.
         */
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        /**
         * Enable log if requested.
         */
        if (withLogging) {
            // Added after the user interceptors, so it logs requests as they changed them; BODY
            // logs headers and full bodies.
            val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }

        /**
         * Create new instance.
         */
        return builder.build()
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
        val client = httpClient ?: createDefaultHttpClient()
        val b = Retrofit.Builder()
        b.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        // The Kotlin type already rules out null, so this check matters only for Java callers; it
        // throws NullPointerException.
        Objects.requireNonNull(gson, "gson == null")
        b.addConverterFactory(GsonConverterFactory.create(gson))
        b.client(client)
        // Retrofit rejects a base URL that can't be parsed or whose path doesn't end in a slash.
        b.baseUrl(baseUrl)
        return b.build().create(apiClass)
    }

    fun withHttpClient(httpClient: OkHttpClient): ApiClientBuilder {
        this.httpClient = httpClient
        return this
    }

    fun withInterceptor(withInterceptor: Interceptor): ApiClientBuilder {
        interceptors.add(withInterceptor)
        return this
    }

    fun withLogging(withLogging: Boolean): ApiClientBuilder {
        this.withLogging = withLogging
        return this
    }

    fun withNetworkInterceptor(withInterceptor: Interceptor): ApiClientBuilder {
        networkInterceptors.add(withInterceptor)
        return this
    }

    fun withTimeout(withTimeout: Long): ApiClientBuilder {
        timeout = withTimeout
        return this
    }
}
