/*
 * Adds the investment id and billing period start date to the base click-event parameters for a
 * billing-period-details tap.
 */
package unnamed

class ClickBillingPeriodDetailsEvent(
    private val investmentId: Long,
    private val periodStartDate: String,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_BILLING_PERIOD_DETAILS, screenName) {

    override fun createParams(): MutableMap<String, Any> {
        // The returned map is ignored; the entries go into the shared params map, and that map is
        // returned.
        super.createParams()
        params.putAll(
            mapOf(
                "investment_id" to investmentId,
                "billing_period_start" to periodStartDate
            )
        )
        return params
    }
}
