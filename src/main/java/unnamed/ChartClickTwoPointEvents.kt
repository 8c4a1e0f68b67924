/*
 * Analytics event for a two-finger chart click, which attaches the fund id to the parameters built
 * by AnalyticsEvent2.
 */
package unnamed

data class ChartClickTwoPointEvents(
    private val fundId: Long,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    AnalyticsEvent.CLICK_TWO_FINGERS_CHART,
    screenName
) {

    override fun createParams(): Map<String, Any> {
        // Runs first so fund_id lands in the inherited params map afterwards and replaces any
        // entry with the same key.
        super.createParams()
        params.putAll(
            mapOf(
                "fund_id" to fundId
            )
        )

        return params
    }
}
