/*
 * Analytics event for a translate click: the base class supplies the event name and screen, and
 * createParams adds the fund id, type and target language.
 */
package unnamed

data class ClickTranslateEvent(
    private val fundId: Long,
    private val type: String,
    private val languageTo: String,
    private val screenName: ScreenName,
) : AnalyticsEvent2(eventName = AnalyticsEvent.CLICK_TRANSLATE, screenName = screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        // Keys already present under these names are replaced by these values.
        params += mapOf(
            "fund_id" to fundId,
            "type" to type,
            "language_to" to languageTo
        )
        return params
    }

    companion object {
        const val DESCRIPTION = "description"
        const val BIO = "bio"
    }
}
