/*
 * Singleton holder of investment state shared across screens. It keeps the current Investment, the
 * open and history order counts, and a Unit signal for refreshes; clear resets all four to null.
 */
package unnamed

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvestmentDataStore @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    val investment: ValueStore<Investment> = ValueStore()
    val openOrdersCount: ValueStore<Int> = ValueStore()
    val historyOrdersCount: ValueStore<Int> = ValueStore()
    val refreshTriggered: ValueStore<Unit> = ValueStore()

    fun clear() {
        investment.setValue(null)
        openOrdersCount.setValue(null)
        historyOrdersCount.setValue(null)
        refreshTriggered.setValue(null)
    }
}
