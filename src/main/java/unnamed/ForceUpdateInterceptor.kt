/*
 * OkHttp interceptor that watches for UpgradeRequiredException from the rest of the chain. On that
 * exception it publishes Unit to the store's requestForceUpdate and proceeds once more; any
 * exception from the second attempt reaches the caller.
 */
package unnamed

import com.miralio.investor.data.store.forceupdate.ForceUpdateStore
import okhttp3.Interceptor as HttpInterceptor
import okhttp3.Response as HttpResponse

class ForceUpdateInterceptor(
    private val forceUpdateState: ForceUpdateStore
) : HttpInterceptor {

    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (throwable: UpgradeRequiredException) {
            // Signal that a forced update is required, then retry the request
            forceUpdateState.requestForceUpdate.setValue(Unit)
            chain.proceed(request)
        }
    }
}
