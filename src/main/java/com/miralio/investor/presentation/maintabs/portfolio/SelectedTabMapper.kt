package com.miralio.investor.presentation.maintabs.portfolio

import unnamed.EmptyObservable
import unnamed.Function4
import unnamed.JustObservable
import unnamed.MainTabType
import unnamed.OptionalValue
import unnamed.Source3

// Emits the selected tab, or nothing while no tab is selected.
class SelectedTabMapper : Function4<OptionalValue<MainTabType>, Source3<out MainTabType>> {
    /**
     * A null value maps to an empty source, so downstream stages get no item rather than a null.
     */
    override fun apply(
        t: OptionalValue<MainTabType>
    ): Source3<out MainTabType> = t.value?.let(::JustObservable) ?: EmptyObservable.INSTANCE
}
