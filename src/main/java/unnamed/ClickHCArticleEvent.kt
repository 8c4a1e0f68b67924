/*
 * Analytics event for tapping an article: adds the article id and name to the parameters the base
 * event builds for the screen.
 */
package unnamed

internal data class ClickHCArticleEvent(
    private val articleId: String,
    private val articleName: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_HC_ARTICLE, screenName) {

    override fun createParams(): Map<String, Any> {
        // The base parameters are filled first, so the article entries are merged into the same
        // map afterwards.
        super.createParams()
        params.putAll(
            mapOf(
                "article_id" to articleId,
                "article_name" to articleName
            )
        )
        return params
    }
}
