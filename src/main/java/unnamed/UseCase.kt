/*
 * Defines a use case that builds a Maybe and delivers its outcome through callbacks.
 */
package unnamed

import io.reactivex.rxjava3.core.Maybe

interface UseCase<T : Any> {

    fun buildUseCase(): Maybe<T>

    fun execute(
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
            onComplete: () -> Unit,
            isLoading: (Boolean) -> Unit
    )
}
