/*
 * The class is a singleton, so every injector gets the same three stores, each keyed by its own
 * string.
 */
package unnamed

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The portfolio screen's retained state: the investment counts of the last loaded page, the
 * refresh signal to the investment lists and the selected sub-tab.
 */
@Singleton
class InvestmentState @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    /**
     * Each store is created on first access and then reused; by lazy makes that creation happen
     * once, even across threads.
     */
    val totals by lazy { ValueStore<PagedListWithTotals.Totals>("portfolio_totals") }

    val refreshTrigger by lazy { ValueStore<Boolean>("portfolio_refresh") }

    val selectedPortfolioTab by lazy { ValueStore<Int>("portfolio_selected_tab") }
}
