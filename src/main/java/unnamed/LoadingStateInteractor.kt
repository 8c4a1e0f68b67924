/*
 * Base for interactors whose Completable use case drives loading, loaded and error states keyed by
 * params.
 */
package unnamed

import com.miralio.investor.domain.interactor.base.CompletableInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class LoadingStateInteractor<P : ExecutionConfig> : BasePresenter<P>(),
    CompletableInteractor<P> {

    abstract override fun buildUseCase(params: P): Completable

    override fun execute(params: P, onComplete: () -> Unit) {
        super.execute(params, onComplete)
    }

    /**
     * Runs the use case on the io scheduler: subscribing marks loading, completing marks loaded,
     * and an error is logged and sent to analytics before the error state is applied.
     */
    override fun execute(params: P, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        val request =
            buildUseCase(params)
                .doOnError { error ->
                    Logger2.d(error)
                    logErrorInAnalytics(params, error)
                }
                .doOnSubscribe { applyLoadingState(params) }
                .doOnComplete { applyLoadedState(params) }
                .doOnError { error -> applyErrorState(params, error) }
                .subscribeOn(Schedulers.io())
                .subscribe({ onComplete() }, { error -> onError(error) })
        // The resulting Disposable is handed to attach with params.
        request.attach(params)
    }

}
