/*
 * Rebuilds each outgoing OkHttp request with three extra headers, then passes the copy down the
 * chain.
 */
package unnamed

import java.util.UUID
import okhttp3.Interceptor as HttpInterceptor
import okhttp3.Response as HttpResponse

/**
 * Adds the `Accept-Language`, `App-Version` (as [appVersion]) and a random `X-Request-ID`
 * header to every request.
 */
internal class HeaderInterceptor(private val appVersion: String) : HttpInterceptor {

    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        val request = chain.request()
        // newBuilder works on a copy, so the incoming request stays unchanged. addHeader appends
        // rather than replaces, so a header already present is sent twice.
        val requestBuilder = request.newBuilder()

        with(requestBuilder) {
            addHeader(HEADER_LANGUAGE, LocaleInfo.getLanguage())
            addHeader(HEADER_APP_VERSION, appVersion)
            // A new UUID is generated on every intercept call, so each request gets its own ID.
            addHeader(HEADER_REQUEST_ID, UUID.randomUUID().toString())
        }

        return chain.proceed(requestBuilder.build())
    }

    private companion object {
        const val HEADER_LANGUAGE = "Accept-Language"
        const val HEADER_APP_VERSION = "App-Version"
        const val HEADER_REQUEST_ID = "X-Request-ID"
    }
}
