/*
 * SETTINGS_UPDATED analytics event for a screen, always tagged with type "appearance".
 */
package unnamed

class SettingsUpdatedAnalytics(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.SETTINGS_UPDATED, screenName) {
    override fun createParams(): MutableMap<String, Any> {
        super.createParams()
        // Adds to the inherited params map and returns that map.
        params.putAll(
            mapOf(
                "type" to "appearance"
            )
        )

        return params
    }
}
