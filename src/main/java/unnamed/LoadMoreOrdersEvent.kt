/*
 * Analytics event for loading more orders that adds the investment id to the base event
 * parameters.
 */
package unnamed

class LoadMoreOrdersEvent(
    private val investmentId: Long,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.LOAD_MORE_ORDERS, screenName) {
    override fun createParams(): MutableMap<String, Any> {
        // The base setup runs first, but its return value is ignored; the inherited params map is
        // extended and returned instead.
        super.createParams()

        params.putAll(
            mapOf(
                "investment_id" to investmentId
            )
        )

        return params
    }
}
