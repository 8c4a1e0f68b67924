/*
 * Settings-item click analytics event that adds type delete_account to the inherited params once
 * the parent's createParams has run.
 */
package unnamed

class DeleteAccountClickEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.CLICK_SETTINGS_ITEM, screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        params.putAll(mapOf("type" to "delete_account"))
        return params
    }
}
