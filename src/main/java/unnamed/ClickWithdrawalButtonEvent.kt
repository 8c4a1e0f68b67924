/*
 * Builds the analytics event for a withdrawal-button click. It passes the event name and screen to
 * the base event type, then adds the user's current balance to the parameters that type holds.
 */
package unnamed

import java.math.BigDecimal

data class ClickWithdrawalButtonEvent(
    private val currentBalance: BigDecimal,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_WITHDRAWAL_BUTTON,
    screenName = screenName
) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        // Runs after the base call, so a current_balance key set there is replaced. The balance
        // goes in as a BigDecimal, not a string.
        params.putAll(
            mapOf(
                "current_balance" to currentBalance
            )
        )

        return params
    }

    override fun toString(): String =
        "ClickWithdrawalButtonEvent(" +
            "currentBalance=$currentBalance, " +
            "screenName=$screenName" +
            ")"
}
