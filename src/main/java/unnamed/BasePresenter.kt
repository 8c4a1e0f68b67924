/*
 * Presenter base class typed by an ExecutionConfig. Each helper reads the lifecycle owner from the
 * passed params. Loading, loaded and error states reach that owner only when withLoading is set.
 * Disposables and analytics errors are tagged per screen and presenter. The injected analytics
 * field must be set before logErrorInAnalytics runs.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

abstract class BasePresenter<P : ExecutionConfig> {
    abstract val name: String

    @Inject lateinit var analytics: Analytics

    /**
     * Joins the screen tag and this presenter's name, so screen tag "home" and name "load" give
     * "home_load".
     */
    private fun getTag(params: P) = "${params.lifeCycleOwner.screenName.tag}_$name"

    fun applyErrorState(params: P, th: Throwable) {
        if (params.withLoading) params.lifeCycleOwner.onLoadingState(LoadState.ErrorState(message = th.localizedMessage, throwable = th))
    }

    fun applyLoadedState(params: P) {
        if (params.withLoading) params.lifeCycleOwner.onLoadingState(LoadState.LOADED)
    }

    fun applyLoadingState(params: P) {
        if (params.withLoading) params.lifeCycleOwner.onLoadingState(LoadState.LOADING)
    }

    fun Disposable.attach(params: P) =
            params.lifeCycleOwner.attachToLifecycle(this, getTag(params), params.isExecuteWhileVisible)

    fun logErrorInAnalytics(params: P, t: Throwable, args: Map<String, String>? = null) {
        analytics.error(ReceiveErrorAnalytics(t, getTag(params = params), params.lifeCycleOwner.screenName), throwable = t)
    }
}
