/*
 * Analytics event for a one-finger chart click; createParams runs the base version, then adds
 * fund_id to the inherited params map.
 */
package unnamed

/**
 * Click on chart analytics event.
 *
 */
data class ChartClickOnePointEvent (
    private val fundId: Long,
    private val screenName: ScreenName
)  : AnalyticsEvent2(AnalyticsEvent.CLICK_ONE_FINGER_CHART, screenName) {

    override fun createParams(): Map<String, Any?> {
        super.createParams()
        params.putAll(mapOf(
                "fund_id" to fundId
        ))
        return params
    }

}
