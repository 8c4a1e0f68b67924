/*
 * Analytics event for an edit-amount click that adds fund_id and amount to the base event's
 * parameters.
 */
package unnamed

import java.math.BigDecimal

/**
 * Edit amount was clicked on the investment summary.
 */
class EditAmountEvent(
    private val fundId: Long,
    private val amount: BigDecimal,
    startScreen: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_EDIT_AMOUNT, startScreen) {

    override fun createParams(): Map<String, Any?>? {
        // The return value is discarded; the inherited params map is then extended.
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
