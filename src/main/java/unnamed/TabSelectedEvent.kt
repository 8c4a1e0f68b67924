/*
 * Builds the analytics parameters of a tab selection: the selected tab's name under tab_name.
 */
package unnamed

/**
 * A tab was selected.
 */
class TabSelectedEvent(
    private val tabName: String,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_TAB, screenName) {

    /**
     * Calls the base first, then adds tab_name to the shared params map and returns it.
     */
    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        params.putAll(
            mapOf(
                "tab_name" to tabName
            )
        )
        return params
    }
}
