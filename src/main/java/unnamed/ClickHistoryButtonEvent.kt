/*
 * Analytics event for the history button. It runs the base createParams, then adds the current
 * balance under "current_balance" to the inherited params map and returns that map.
 */
package unnamed

import java.math.BigDecimal

data class ClickHistoryButtonEvent(
    private val currentBalance: BigDecimal,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_HISTORY_BUTTON, screenName) {

    override fun createParams(): Map<String, Any?> {
        super.createParams()
        params.putAll(mapOf("current_balance" to currentBalance))
        return params
    }
}
