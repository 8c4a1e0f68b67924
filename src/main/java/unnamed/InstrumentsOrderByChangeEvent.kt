/*
 * Analytics click event for an order-by change that adds a type parameter to the base event's
 * params.
 */
package unnamed

data class InstrumentsOrderByChangeEvent(
    private val type: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_FUND_INSTRUMENTS_ORDERBY_CHANGE, screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        // This runs after the base call, so it overwrites any type key already in params.
        params.putAll(mapOf("type" to type))
        return params
    }
}
