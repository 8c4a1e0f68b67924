/*
 * An analytics event for confirming creation of a stop request. It carries the investment and fund
 * ids, the fund name, gross equity and return, status and allocation type.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickConfirmCreateStopRequestEvent(
    private val investmentId: Long,
    private val fundId: Long,
    private val fundName: String,
    private val grossEquity: BigDecimal,
    private val grossReturn: BigDecimal,
    private val status: String,
    private val allocationType: String,
    private val screenName: ScreenName
) :
    AnalyticsEvent2(
        eventName = AnalyticsEvent.CLICK_CONFIRM_CREATE_STOP_REQUEST,
        screenName = screenName
    ) {

    override fun createParams(): Map<String, Any> {
        // The base call is made to fill the shared params, and its return value is ignored. The
        // entries added next replace any base entries that have the same keys.
        super.createParams()
        params.putAll(
            mapOf(
                Pair("investment_id", investmentId),
                Pair("fund_id", fundId),
                Pair("fund_name", fundName),
                Pair("equity", grossEquity),
                Pair("return", grossReturn),
                Pair("status", status),
                Pair("allocation_type", allocationType),
            )
        )
        // Returns the inherited params map, now holding both the base and event entries.
        return params
    }
}
