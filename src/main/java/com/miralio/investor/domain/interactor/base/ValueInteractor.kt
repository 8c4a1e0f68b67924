/*
 * Defines a use case that builds an RxJava Single of a value from its params and runs it.
 */
package com.miralio.investor.domain.interactor.base

import unnamed.ExecutionConfig
import io.reactivex.rxjava3.core.Single

interface ValueInteractor<T : Any, in P : ExecutionConfig> {

    fun execute(params: P, onSuccess: (data: T) -> Unit) {
        // Supplies an empty error handler, so failures are dropped and onSuccess simply never
        // fires.
        execute(params, onSuccess, {})
    }

    fun execute(params: P, onSuccess: (data: T) -> Unit, onError: (Throwable) -> Unit)

    fun buildUseCase(params: P): Single<T>
}
