/*
 * Analytics event named CLICK_STOP_REQUEST, with the screen name handed to AnalyticsEvent2, that
 * reports an investment's ids, fund name, equity, return, status and allocation type as
 * parameters.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickStopRequestEvent(
    private val investmentId: Long,
    private val fundId: Long,
    private val fundName: String,
    private val grossEquity: BigDecimal,
    private val grossReturn: BigDecimal,
    private val status: String,
    private val allocationType: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_STOP_REQUEST,
    screenName = screenName
) {

    /**
     * The result of super.createParams() is discarded; the keys go into the inherited params map,
     * where putAll overwrites any same-named key, and that same map is returned.
     */
    override fun createParams(): Map<String, Any?> {
        super.createParams()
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
