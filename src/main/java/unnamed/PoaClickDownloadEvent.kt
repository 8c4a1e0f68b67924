/*
 * Analytics event for the POA download click that puts the fund id into params under "fund_id".
 */
package unnamed

data class PoaClickDownloadEvent(
        private val fundId: Long,
        private val screenName: ScreenName
) : AnalyticsEvent2(eventName = AnalyticsEvent.CLICK_DOWNLOAD_POA, screenName = screenName) {

    override fun createParams(): Map<String, Any>? {
        super.createParams()
        params.putAll(mapOf("fund_id" to fundId))
        return params
    }
}
