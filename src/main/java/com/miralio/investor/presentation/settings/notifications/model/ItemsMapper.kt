/*
 * Adapts an optional preference list into an Rx stream for switchMap: a present list becomes a
 * one-item Observable and an absent one becomes empty, so nothing is emitted downstream.
 */
package com.miralio.investor.presentation.settings.notifications.model

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import unnamed.ChannelPreference
import unnamed.OptionalValue

class ItemsMapper : Function<OptionalValue<List<ChannelPreference>>,
            ObservableSource<List<ChannelPreference>>> {

    @Throws(Exception::class)
    override fun apply(it: OptionalValue<List<ChannelPreference>>): ObservableSource<List<ChannelPreference>> =
        it.value?.let { Observable.just(it) } ?: Observable.empty()

}
