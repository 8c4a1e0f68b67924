/*
 * Adds the button type to the params that the base class builds.
 */
package unnamed

/**
 * A search button was clicked; the button type tells which one.
 */
class SearchClickEvent(
    private val buttonType: String,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_SEARCH, screenName) {

    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        // Stored under button_type; putAll replaces any entry already there.
        params.putAll(
            mapOf(
                "button_type" to buttonType
            )
        )
        return params
    }
}
