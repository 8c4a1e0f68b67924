/*
 * Click event for a settings item. createParams fills the inherited params through super, then
 * adds the fixed pair type=notifications.
 */
package unnamed

class SettingsItemClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_SETTINGS_ITEM, screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        params += mapOf(
            "type" to "notifications"
        )
        return params
    }
}
