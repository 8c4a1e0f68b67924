package unnamed

import com.miralio.investor.data.store.forceupdate.ForceUpdateState
import okhttp3.Interceptor
import okhttp3.Response

class ForceUpdateInterceptor(
    private val forceUpdateState: ForceUpdateState
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            // An UpgradeRequiredException raises the force update signal, then the same request is
            // sent once more; a second failure propagates.
            chain.proceed(request)
        } catch (throwable: UpgradeRequiredException) {
            // Signal that a forced update is required, then retry the request
            forceUpdateState.requestForceUpdate.setValue(Unit)
            chain.proceed(request)
        }
    }
}
