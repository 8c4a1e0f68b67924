/*
 * Analytics event for expanding order details; it adds the investment id to the parameters the
 * base class prepares.
 */
package unnamed

class ExpandOrderDetailsEvent(private val investmentId: Long,
                              screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.EXPAND_ORDER_DETAILS, screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        params.putAll(
            mapOf(
                "investment_id" to investmentId
            )
        )
        return params
    }
}
