/*
 * Merges the push extras into the base event params.
 */
package unnamed

/**
 * A push notification was opened; its extras are sent as the params.
 */
class PushAnalyticsEvent(
    private val pushParams: Map<String, Any?>,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.OPEN_PUSH_NOTIFICATION, screenName) {

    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        // Null extras are skipped; an extra with a key already in params replaces that entry.
        pushParams.forEach { (key, value) -> if (value != null) params[key] = value }
        return params
    }
}
