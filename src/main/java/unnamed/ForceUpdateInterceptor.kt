package unnamed

import com.miralio.investor.data.store.forceupdate.ForceUpdateState

class ForceUpdateInterceptor(
    private val forceUpdateState: ForceUpdateState
) : HttpInterceptor {

    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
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
