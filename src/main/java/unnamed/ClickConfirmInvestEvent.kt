/*
 * Analytics event for confirming an investment, sending the fund id and amount as extra parameters
 * alongside the screen name.
 */
package unnamed

import java.math.BigDecimal

data class ClickConfirmInvestEvent(
    private val fundId: Long,
    private val amount: BigDecimal,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CONFIRM_INVEST, screenName) {

    override fun toString(): String =
        "StartInvestingClickConfirmInvestment(fundId=$fundId, amount=$amount, screenName=$screenName)"

    override fun createParams(): Map<String, Any> {
        // The base method runs first and its return value is discarded; fund_id and amount then go
        // into the inherited params map, replacing same keys, and that map is returned.
        super.createParams()
        params.putAll(
            mapOf(
                "fund_id" to fundId,
                "amount" to amount
            )
        )
        return params
    }
}
