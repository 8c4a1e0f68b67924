package unnamed

import com.miralio.investor.data.store.auth.AuthStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val authState: AuthStore) : Interceptor {
    @Throws(IOException::class, AuthException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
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

    private fun addHeaders(request: Request, token: String): Request = with(request) {
        val newHeaders = headers.newBuilder()
            .add("Accept", "application/json")
            .add("Content-Type", "application/json")
            .add("Authorization", "Bearer $token")
            .build()
        // A new request is built, and the original one is left unchanged.
        newBuilder().headers(newHeaders).build()
    }
}
