/*
 * Analytics event for the top-up window being shown. It adds the current balance to the base
 * parameters.
 */
package unnamed

import java.math.BigDecimal

data class ShowTopUpEvent(
	private val currentBalance: BigDecimal,
	private val screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.SHOW_TOP_UP_WINDOW, screenName) {

	override fun createParams(): Map<String, Any?> {
		// The return value is ignored. The inherited params map is then extended with
		// current_balance and returned.
		super.createParams()
		params.putAll(mapOf("current_balance" to currentBalance))
		return params
	}

}
