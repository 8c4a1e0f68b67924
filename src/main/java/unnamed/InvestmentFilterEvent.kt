/*
 * Click event for the investment tab's status filter; it adds the investment id and an open or
 * close filter value to the base parameters.
 */
package unnamed

class InvestmentFilterEvent(
    private val investmentId: Long,
    private val isOpen: Boolean,
    screenName: ScreenName
) : AnalyticsEvent2(eventName = AnalyticsEvent.CLICK_INVESTMENT_TAB, screenName = screenName) {

    override fun createParams(): Map<String, Any?> {
        super.createParams()

        // These are added after the base call, so they overwrite any same keys it set.
        params.putAll(
            mapOf(
                "investment_id" to investmentId,
                "clicked_filter" to "status",
                "filter_value" to when (isOpen) {
                    true -> "open"
                    false -> "close"
                }
            )
        )

        return params
    }
}
