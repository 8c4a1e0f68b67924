package unnamed

import android.app.Application
import com.miralio.investor.data.exception.ApiExceptionFactory
import java.net.UnknownHostException

internal class ConnectivityInterceptor(
  private val app: Application,
  private val factory: ApiExceptionFactory,
) : ih1 {

  override fun intercept(chain: ih1.a): lz2 {
    // Fails fast before any network call when the device reports no connection.
    if (!AndroidUtils.isConnected(app)) {
      throw factory.createNoInternetException()
    }

    val request = chain.e()
    val response: lz2 = try {
      chain.a(request)
    } catch (e: UnknownHostException) {
      throw e
    }

    val code = response.f
    // Any status outside 2xx becomes an API exception carrying the code and body text.
    if (code !in 200..299) {
      val body = response.m
      throw factory.create(code, body?.b0())
    }
    return response
  }
}
