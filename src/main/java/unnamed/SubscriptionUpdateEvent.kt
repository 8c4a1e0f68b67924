/*
 * Builds the analytics parameters of a notification channel switch: the channel name and whether
 * it is now enabled.
 */
package unnamed

/**
 * A notification channel was switched on or off.
 */
class SubscriptionUpdateEvent(
    private val channel: String,
    private val isEnabled: Boolean,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_NOTIFICATIONS_SETTINGS_SUBSCRIPTION, screenName) {

    /**
     * Calls the base version first and ignores its return, then adds both keys to the shared
     * params map and returns that map.
     */
    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        params.putAll(
            mapOf(
                "channel" to channel,
                "is_enabled" to isEnabled
            )
        )
        return params
    }
}
