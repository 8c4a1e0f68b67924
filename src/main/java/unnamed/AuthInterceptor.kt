package unnamed

import com.miralio.investor.data.store.auth.AuthStore
import java.io.IOException

class AuthInterceptor(private val authState: AuthStore) : HttpInterceptor {
    @Throws(IOException::class, AuthException::class)
    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        val origin = chain.request()
        // Without an access token, the original request is sent unchanged and no refresh is asked
        // for.
        val token = authState.accessToken.value ?: return chain.proceed(origin)
        val request = addHeaders(origin, token)

        return runCatching { chain.proceed(request) }
            .onFailure { e ->
                Logger2.d(e)
                // Only these error types ask for a token refresh; any failure is logged and
                // rethrown either way.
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
        val newHeaders = headers.newBuilder()
            .add("Accept", "application/json")
            .add("Content-Type", "application/json")
            .add("Authorization", "Bearer $token")
            .build()
        // A new request is built, and the original one is left unchanged.
        HttpRequest(url, method, newHeaders, body, tags)
    }
}
