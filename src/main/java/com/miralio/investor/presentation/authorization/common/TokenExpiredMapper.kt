/*
 * Turns the auth store's optional refresh-token flag into an Observable for flatMap, so an absent
 * value never reaches the expiry handling.
 */
package com.miralio.investor.presentation.authorization.common

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import unnamed.OptionalValue
import io.reactivex.rxjava3.core.ObservableSource

/** Emits the optional's value, or nothing when it holds none. */
class TokenExpiredMapper<T> : Function<OptionalValue<Boolean>, ObservableSource<out Boolean>> {
    override fun apply(tokenExpired: OptionalValue<Boolean>): ObservableSource<out Boolean> {
        // A null value gives an Observable that completes at once.
        return tokenExpired.value?.let { Observable.just(it) } ?: Observable.empty()
    }
}
