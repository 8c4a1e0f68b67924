/*
 * Analytics event for clicking to cancel a stop request, adding investment, fund, equity, return,
 * status and allocation details to the parameters the parent event builds.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickCancelStopRequestEvent(
        private val investmentId: Long,
        private val fundId: Long,
        private val fundName: String,
        private val grossEquity: BigDecimal,
        private val grossReturn: BigDecimal,
        private val status: String,
        private val allocationType: String,
        private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CANCEL_STOP_REQUEST, screenName) {

    override fun createParams(): Map<String, Any> {
        // Called only for its effect on params; its return value is dropped, and the entries below
        // go into that same map.
        super.createParams()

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
