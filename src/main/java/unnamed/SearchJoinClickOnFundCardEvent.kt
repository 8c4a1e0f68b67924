/*
 * Analytics event for a click on a fund card in search, adding fund id, fund name and pm_uid to
 * the base parameters.
 */
package unnamed

data class SearchJoinClickOnFundCardEvent(
        private val fundId: Long,
        private val fundName: String,
        private val pmUID: String,
        private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_ON_FUND_CARD, screenName) {

    override fun createParams(): Map<String, Any> {
        // Runs the base step before adding these keys; its return value is unused.
        super.createParams()
        params.putAll(mapOf(
                "fund_id" to fundId,
                "fund_name" to fundName,
                "pm_uid" to pmUID
        ))
        return params
    }
}
