/*
 * Analytics event for the continue click on the invest screen, adding amount, button state,
 * validation error and fund id to the base parameters.
 */
package unnamed

import java.math.BigDecimal

/**
 * Continue was clicked on the investment start screen, with the amount entered and the validation
 * error shown for it, if any.
 */
class InvestClickEvent(
    screenName: ScreenName,
    private val amount: BigDecimal,
    private val isButtonActive: Boolean,
    private val validationError: String,
    private val fundId: Long
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CONTINUE_INVEST, screenName) {

    override fun createParams(): Map<String, Any?>? {
        // Its return value is ignored; the method returns the params map after adding its own
        // entries.
        super.createParams()
        // putAll replaces any base entry that has the same key.
        params.putAll(
            mapOf(
                "amount" to amount,
                "is_btn_active" to isButtonActive,
                "validation_error" to validationError,
                "fund_id" to fundId
            )
        )
        return params
    }
}
