/*
 * Runs the base createParams, ignores its result, then puts investment_id into the inherited
 * params map, replacing any prior value under that key, and returns that map.
 */
package unnamed

/**
 * A point of the fee report chart was touched.
 */
class ClickFeeChartPointEvent(
    private val investmentId: Long,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_FEE_REPORT_CHART_POINT, screenName) {

    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        params.putAll(
            mapOf(
                "investment_id" to investmentId
            )
        )
        return params
    }
}
