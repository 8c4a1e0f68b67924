/*
 * Analytics event for a search that found no fund. After the base createParams runs, it adds
 * is_fund_found=false and the searched code to the inherited params map and returns that map.
 */
package unnamed

data class SearchJoinClickSearchFailedEvent(
    private val code: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_SEARCH, screenName) {

    override fun createParams(): MutableMap<String, Any> {
        super.createParams()
        params.putAll(
            mapOf(
                "is_fund_found" to false,
                "code" to code
            )
        )
        return params
    }
}
