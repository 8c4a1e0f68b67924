package com.miralio.investor.presentation.maintabs.portfolio

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import unnamed.MainTab as MainTabType
import unnamed.OptionalValue
import io.reactivex.rxjava3.core.ObservableSource

// Emits the selected tab, or nothing while no tab is selected.
class SelectedTabMapper : Function<OptionalValue<MainTabType>, ObservableSource<out MainTabType>> {
    /**
     * A null value maps to an empty source, so downstream stages get no item rather than a null.
     */
    override fun apply(
        t: OptionalValue<MainTabType>
    ): ObservableSource<out MainTabType> = t.value?.let { Observable.just(it) } ?: Observable.empty()
}
