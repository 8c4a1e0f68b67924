/*
 * Analytics event for the period chosen on the cumulative return chart; the exhaustive when maps
 * each TimeRange to a label, so Month3 becomes "3 months".
 */
package unnamed

data class FundReturnChartPeriodEvent(
    private val period: TimeRange,
    private val screenName: ScreenName
) : ChartPeriodEvent<TimeRange>(
    chartName = "cumulative_return",
    period = period,
    screenName = screenName
) {
    override fun toAnalyticsProperty(period: TimeRange): String {
        return when (period) {
            TimeRange.Month1 -> "1 month"
            TimeRange.Month3 -> "3 months"
            TimeRange.Month6 -> "6 months"
            TimeRange.Year1 -> "1 year"
            TimeRange.AllTime -> "all time"
        }
    }
}
