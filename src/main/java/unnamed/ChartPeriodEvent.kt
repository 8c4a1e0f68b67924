/*
 * Builds a chart-period click event whose params hold the base params plus the chart name and the
 * period, which each subclass turns into a string.
 */
package unnamed

abstract class ChartPeriodEvent<T>(
    private val chartName: String,
    private val period: T,
    screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CHANGE_CHART_PERIOD, screenName) {

    override fun createParams(): MutableMap<String, Any> {
        // Runs first so the base params are in place; the period and chart name keys added next
        // replace any base entries with the same keys.
        super.createParams()
        params.putAll(
            mapOf(
                "period" to toAnalyticsProperty(period),
                "chart_name" to chartName
            )
        )
        return params
    }

    /**
     * Each subclass maps its own period type to the string sent as the period param.
     */
    abstract fun toAnalyticsProperty(period: T): String

    companion object {
        const val ANALYTICS_MONTH_1 = "1 month"
        const val ANALYTICS_MONTH_3 = "3 months"
        const val ANALYTICS_MONTH_6 = "6 months"
        const val ANALYTICS_YEAR_1 = "1 year"
        const val ANALYTICS_ALL_TIME = "all time"
    }
}
