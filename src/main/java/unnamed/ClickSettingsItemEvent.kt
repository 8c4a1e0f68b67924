/*
 * Settings-item click event whose parameters are the base params plus a fixed type of appearance.
 */
package unnamed

class ClickSettingsItemEvent(
    screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_SETTINGS_ITEM,
    screenName = screenName
) {

    override fun createParams(): Map<String, Any> {
        super.createParams()

        params.putAll(mapOf(
            "type" to "appearance"
        ))

        return params
    }
}
