/*
 * Sends a settings switch change to analytics as a settings update, with the switch name under
 * type and its new state under is_enabled.
 */
package unnamed

/**
 * A switch turned on or off on a settings screen, sent as a settings update of the given type.
 */
open class ToggleEvent(
    private val toggleName: String,
    private val isEnabled: Boolean,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.SETTINGS_UPDATED, screenName) {

    /**
     * Calls the base first, then adds both keys to the shared params map.
     */
    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        params.putAll(mapOf("type" to toggleName, "is_enabled" to isEnabled))
        return params
    }
}
