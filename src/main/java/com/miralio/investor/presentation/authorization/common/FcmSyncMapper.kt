package com.miralio.investor.presentation.authorization.common

import unnamed.Function4
import io.reactivex.rxjava3.core.Observable
import unnamed.OptionalValue
import unnamed.Source3

/** Emits the optional's value, or nothing when it holds none. */
class FcmSyncMapper<T> : Function4<OptionalValue<Boolean>, Source3<out Boolean>> {
    /**
     * Empty optionals emit nothing, so they neither trigger registration nor reset the distinct
     * check.
     */
    override fun apply(value: OptionalValue<Boolean>): Source3<out Boolean> {
        return value.value?.let { Observable.just(it) } ?: Observable.empty()
    }
}
