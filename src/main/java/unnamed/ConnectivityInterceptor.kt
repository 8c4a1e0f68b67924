/*
 * OkHttp interceptor that throws a no-internet exception before sending when the device is
 * offline, and turns any response outside 2xx into an exception built from the status code and
 * body text.
 */
package unnamed

import android.app.Application
import com.miralio.investor.data.exception.ApiExceptionFactory
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

internal class ConnectivityInterceptor(
  private val app: Application,
  private val factory: ApiExceptionFactory,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    if (!AndroidUtils.isConnected(app)) {
      throw factory.createNoInternetException()
    }

    val request = chain.request()
    val response: Response = try {
      chain.proceed(request)
    } catch (e: UnknownHostException) {
      throw e
    }

    val code = response.code
    // A 304 or 404 both throw here; a missing body is passed on as an empty string.
    if (code !in 200..299) {
      val body = response.body
      throw factory.create(code, body?.string().orEmpty())
    }
    return response
  }
}
