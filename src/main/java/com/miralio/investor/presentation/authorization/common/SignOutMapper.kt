/*
 * Turns the auth store's optional sign-out request into an Observable for flatMap, so an absent
 * request triggers nothing downstream.
 */
package com.miralio.investor.presentation.authorization.common

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import unnamed.OptionalValue
import io.reactivex.rxjava3.core.ObservableSource

/** Emits the optional's value, or nothing when it holds none. */
class SignOutMapper<T> : Function<OptionalValue<Boolean>, ObservableSource<out Boolean>> {
    override fun apply(value: OptionalValue<Boolean>): ObservableSource<out Boolean> {
        // A null value gives an Observable that completes at once.
        return value.value?.let { Observable.just(it) } ?: Observable.empty()
    }
}
