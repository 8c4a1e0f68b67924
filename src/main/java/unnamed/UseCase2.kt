/*
 * Runs the subclass's Single on the io scheduler, wraps it with logging and load-state updates,
 * and hands the outcome to the callbacks.
 */
package unnamed

import com.miralio.investor.domain.interactor.base.ValueInteractor
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A use case that loads one value for a screen: reports the load state, logs errors to analytics
 * and ties the subscription to the screen's lifecycle (see LoadingStateInteractor).
 */
abstract class UseCase2<T : Any, P : ExecutionConfig> : BasePresenter<P>(), ValueInteractor<T, P> {

    override fun execute(params: P, onSuccess: (data: T) -> Unit, onError: (Throwable) -> Unit) {
        // The two error handlers run in order, logging first and then the error state; subscribing
        // sets the loading state and success sets the loaded state.
        val request = buildUseCase(params)
            .doOnError { error ->
                Logger2.d(error)
                logErrorInAnalytics(params, error)
            }
            .doOnSubscribe { applyLoadingState(params) }
            .doOnSuccess { applyLoadedState(params) }
            .doOnError { error -> applyErrorState(params, error) }
            .subscribeOn(Schedulers.io())
            .subscribe({ onSuccess(it) }, { error -> onError(error) })
        // Hands the subscription to params, whose lifecycle ends it.
        request.attach(params)
    }
}
