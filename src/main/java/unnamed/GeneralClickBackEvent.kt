/*
 * An analytics event for a back click; it calls super.createParams() first, then adds the target
 * screen under "target_screen" to the params map.
 */
package unnamed

data class GeneralClickBackEvent(
    private val screenName: ScreenName,
    private val targetScreen: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_BACK, screenName) {
    override fun createParams(): Map<String, Any> {
        super.createParams()
        params.putAll(
            mapOf("target_screen" to targetScreen)
        )
        return params
    }
}
