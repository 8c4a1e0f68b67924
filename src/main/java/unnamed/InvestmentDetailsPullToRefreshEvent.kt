/*
 * Analytics event for pulling to refresh orders on investment details, sending the investment id.
 */
package unnamed

class InvestmentDetailsPullToRefreshEvent(
    private val investmentId: Long,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.INVESTMENT_DETAILS_PULL_TO_REFRESH_ORDERS, screenName){
    override fun createParams(): Map<String, Any> {
        // Its returned map is ignored; params is extended and returned instead.
        super.createParams()
        params.putAll(mapOf(
            "investment_id" to investmentId
        ))
        return params
    }
}
