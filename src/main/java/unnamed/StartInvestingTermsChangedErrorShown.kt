/*
 * Analytics event for a shown terms-changed error; createParams adds fundId under fund_id to the
 * inherited params map and returns that map.
 */
package unnamed

data class StartInvestingTermsChangedErrorShown(
    private val fundId: Long,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    AnalyticsEvent.SHOW_TERMS_CHANGED, screenName
) {
    override fun createParams(): Map<String, Any> {
        super.createParams()
        params.putAll(mapOf("fund_id" to fundId))
        return params
    }
}
