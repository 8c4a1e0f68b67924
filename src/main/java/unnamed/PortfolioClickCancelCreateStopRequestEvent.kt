/*
 * Analytics event for cancelling a stop request that is being created in the portfolio, adding
 * investment, fund, equity, return, status and allocation fields to the base params.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickCancelCreateStopRequestEvent(
    private val investmentId: Long,
    private val fundId: Long,
    private val fundName: String,
    private val grossEquity: BigDecimal,
    private val grossReturn: BigDecimal,
    private val status: String,
    private val allocationType: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CANCEL_CREATE_STOP_REQUEST, screenName) {

    override fun createParams(): MutableMap<String, Any> {
        super.createParams()
        // The equity and return values are BigDecimal, not strings; these keys replace any base
        // param entries with the same names.
        params.putAll(
            mapOf(
                "investment_id" to investmentId,
                "fund_id" to fundId,
                "fund_name" to fundName,
                "equity" to grossEquity,
                "return" to grossReturn,
                "status" to status,
                "allocation_type" to allocationType
            )
        )
        return params
    }
}
