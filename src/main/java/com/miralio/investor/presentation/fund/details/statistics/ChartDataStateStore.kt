/*
 * Holds two Boolean flags that start as false, each in a ValueStore created lazily on first
 * access, within one injected singleton instance.
 */
package com.miralio.investor.presentation.fund.details.statistics

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext

@Singleton
class ChartDataStateStore @Inject constructor(appConfig : AppConfigProvider): BaseRetainedContext(appConfig) {

    val hasCumulativeReturnChartData: ValueStore<Boolean> by lazy { ValueStore(defaultValue = false) }

    val hasDrawDownChartData: ValueStore<Boolean> by lazy { ValueStore(defaultValue = false) }

    /**
     * Resets both flags to false, creating either store first if it was never used.
     */
    fun clear() {
        hasCumulativeReturnChartData.setValue(false)
        hasDrawDownChartData.setValue(false)
    }

}
