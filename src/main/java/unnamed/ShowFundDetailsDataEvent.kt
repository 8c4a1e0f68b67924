/*
 * Event SHOW_FUND_DETAILS_DATA for a screen. After the base createParams runs, pm_uid and fund_id
 * are added to the shared params map, which is then returned.
 */
package unnamed

data class ShowFundDetailsDataEvent(
    private val pmUid: String,
    private val fundId: Long,
    private val screenName: ScreenName,
) : AnalyticsEvent2(
    AnalyticsEvent.SHOW_FUND_DETAILS_DATA,
    screenName,
) {
    override fun createParams(): Map<String, Any?> {
        super.createParams()

        params += mapOf(
            "pm_uid" to pmUid,
            "fund_id" to fundId,
        )

        return params
    }
}
