/*
 * Defines a use case that builds an RxJava Completable from its params and runs it, reporting
 * through callbacks.
 */
package com.miralio.investor.domain.interactor.base

import unnamed.ExecutionConfig
import io.reactivex.rxjava3.core.Completable

interface CompletableInteractor<in P : ExecutionConfig> {

    fun execute(params: P, onComplete: () -> Unit) {
        // Passes an empty error handler, so any failure reaches no caller callback.
        execute(params, onComplete, {})
    }

    fun execute(params: P, onComplete: () -> Unit, onError: (Throwable) -> Unit)

    fun buildUseCase(params: P): Completable
}
