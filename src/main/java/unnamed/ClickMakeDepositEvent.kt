/*
 * Builds the analytics parameters for a make-deposit click by adding the current balance to the
 * inherited params map.
 */
package unnamed

import java.math.BigDecimal

data class ClickMakeDepositEvent(
    private val currentBalance: BigDecimal,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_MAKE_DEPOSIT, screenName) {

    override fun createParams(): Map<String, Any?> {
        // The super call's return value is ignored; only the inherited params map, after that
        // call, is extended and returned.
        super.createParams()
        params.putAll(
            mapOf(
                "current_balance" to currentBalance
            )
        )
        return params
    }

}
