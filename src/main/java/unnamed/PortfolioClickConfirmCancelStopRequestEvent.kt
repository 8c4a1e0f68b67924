/*
 * Analytics event for confirming the cancel of a stop request, sending the investment and fund
 * ids, fund name, gross equity and return, status and allocation type. As a data class, two events
 * with equal fields compare equal.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickConfirmCancelStopRequestEvent(
    private val investmentId: Long,
    private val fundId: Long,
    private val fundName: String,
    private val grossEquity: BigDecimal,
    private val grossReturn: BigDecimal,
    private val status: String,
    private val allocationType: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CONFIRM_CANCEL_STOP_REQUEST, screenName) {
    override fun createParams(): Map<String, Any> {
        super.createParams()
        // Each key overwrites any same-named entry already in params; the BigDecimal values go in
        // unconverted.
        params.putAll(mapOf(
            "investment_id" to investmentId,
            "fund_id" to fundId,
            "fund_name" to fundName,
            "equity" to grossEquity,
            "return" to grossReturn,
            "status" to status,
            "allocation_type" to allocationType
        ))
        return params
    }
}
