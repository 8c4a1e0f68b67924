/*
 * Base for analytics events tied to a screen; createParams builds the parameter map sent with the
 * event.
 */
package unnamed

/**
 * An event sent from a screen: every event carries the screen it was sent from. Subclasses call
 * super.createParams() first and then add their own keys to [params].
 */
open class AnalyticsEvent2(eventName: AnalyticsEvent, private val screenName: ScreenName) : Event(eventName) {

    /**
     * There is one map per event object: every createParams call writes into this same instance
     * and returns it.
     */
    protected val params: MutableMap<String, Any> = mutableMapOf()

    override fun createParams(): Map<String, Any?>? {
        params["screen_name"] = screenName.tag
        return params
    }
}
