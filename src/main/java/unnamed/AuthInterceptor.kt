/*
 * Attaches a bearer token and JSON Accept and Content-Type headers to each outgoing request when
 * the auth store holds an access token. If the call fails with one of four listed exception types,
 * it asks the store to refresh the token, and the failure is still rethrown to the caller.
 */
package unnamed

import com.miralio.investor.data.store.auth.AuthStore
import java.io.IOException
import okhttp3.Interceptor as HttpInterceptor
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse

class AuthInterceptor(private val authState: AuthStore) : HttpInterceptor {
    @Throws(IOException::class, AuthException::class)
    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        val origin = chain.request()
        // With no token, the original request goes through unchanged and gets none of the added
        // headers.
        val token = authState.accessToken.value ?: return chain.proceed(origin)
        val request = addHeaders(origin, token)

        return runCatching { chain.proceed(request) }
            .onFailure { e ->
                Logger2.d(e)
                if (e is ApiErrorException
                    || e is HttpErrorException
                    || e is HttpStatusException
                    || e is AuthException
                ) {
                    authState.requestToRefreshToken()
                }
            }
            .getOrThrow()
    }

    private fun addHeaders(request: HttpRequest, token: String): HttpRequest = with(request) {
        newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer $token")
            .build()
    }
}
