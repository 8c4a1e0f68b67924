package com.miralio.investor.presentation.authorization.common

import unnamed.Function4
import io.reactivex.rxjava3.core.Observable
import unnamed.OptionalValue
import unnamed.Source3

/** Emits the optional's value, or nothing when it holds none. */
class TokenExpiredMapper<T> : Function4<OptionalValue<Boolean>, Source3<out Boolean>> {
    /**
     * Unlike an explicit false, an empty optional emits nothing and does not reset the
     * repeated-true check.
     */
    override fun apply(tokenExpired: OptionalValue<Boolean>): Source3<out Boolean> {
        return tokenExpired.value?.let { Observable.just(it) } ?: Observable.empty()
    }
}
