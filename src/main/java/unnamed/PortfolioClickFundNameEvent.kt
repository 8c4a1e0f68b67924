/*
 * Describes a CLICK_FUND_NAME analytics event for a screen, adding investment, fund and gross
 * result fields to the inherited parameters.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioClickFundNameEvent(
    private val investmentId: Long,
    private val fundId: Long,
    private val fundName: String,
    private val grossEquity: BigDecimal,
    private val grossReturn: BigDecimal,
    private val status: String,
    private val allocationType: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_FUND_NAME, screenName) {

    override fun createParams(): Map<String, Any?> {
        // Its return value is discarded; only the inherited params map is filled and returned.
        super.createParams()

        // Gross values go under the keys equity and return; screenName is passed to the base class
        // instead of added here.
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
