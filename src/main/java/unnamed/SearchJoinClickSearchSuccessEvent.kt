/*
 * An analytics click-search event for a search that found a fund. It adds is_fund_found, code and
 * fund_id to the event parameters.
 */
package unnamed

data class SearchJoinClickSearchSuccessEvent(
    private val code: String,
    private val fundId: Long,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    AnalyticsEvent.CLICK_SEARCH,
    screenName
) {
    override fun createParams(): Map<String, Any?> {
        // Runs the base method first, so any same-named keys it puts in params are overwritten
        // below.
        super.createParams()
        params.putAll(
            mapOf(
                "is_fund_found" to true,
                "code" to code,
                "fund_id" to fundId
            )
        )
        return params
    }
}
