/*
 * Analytics event for picking a period on the reliability chart, sent under reliability_level
 * together with the screen.
 */
package unnamed

data class ClickReliabilityChartPeriodEvent(
    private val period: SubscriptionPeriod,
    private val screenName: ScreenName
) : ChartPeriodEvent<SubscriptionPeriod>("reliability_level", period, screenName) {

    /**
     * Turns each subscription period into the readable label sent as the analytics property.
     */
    override fun toAnalyticsProperty(period: SubscriptionPeriod): String {
        return when (period) {
            SubscriptionPeriod.MONTH_1 -> "1 month"
            SubscriptionPeriod.MONTH_3 -> "3 months"
            SubscriptionPeriod.MONTH_6 -> "6 months"
            SubscriptionPeriod.YEAR -> "1 year"
            SubscriptionPeriod.ALL_TIME -> "all time"
        }
    }
}
