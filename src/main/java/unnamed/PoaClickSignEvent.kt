/*
 * Analytics event for clicking to sign a POA, tagged with the fund id and screen.
 */
package unnamed

data class PoaClickSignEvent(
    private val fundId: Long,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_SIGN_POA, screenName) {
    override fun createParams(): Map<String, Any?>? {
        // The base call runs first and its return value is discarded; the inherited params map is
        // then extended.
        super.createParams()
        params.putAll(mapOf("fund_id" to fundId))
        return params
    }
}
