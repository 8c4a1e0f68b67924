/*
 * Analytics event for a tap on a portfolio investment, sending the investment's id, fund, equity,
 * return, status and allocation type.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickInvestmentEvent(
    private val investmentId: Long,
    private val fundId: Long,
    private val fundName: String,
    private val grossEquity: BigDecimal,
    private val grossReturn: BigDecimal,
    private val status: String,
    private val allocationType: String,
    private val screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.CLICK_INVESTMENT, screenName) {
    override fun createParams(): Map<String, Any> {
        // The base createParams() runs first, then these keys are added to params. Any existing
        // entry under the same key is replaced.
        super.createParams()
        params.putAll(
            mapOf(
                "investment_id" to investmentId,
                "fund_id" to fundId,
                "fund_name" to fundName,
                "equity" to grossEquity,
                "return" to grossReturn,
                "status" to status,
                "allocation_type" to allocationType,
            )
        )
        return params
    }
}
