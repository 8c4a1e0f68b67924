/*
 * createParams hands back the constructor's map itself with nothing added, so the event carries
 * exactly what the caller passed.
 */
package unnamed

/**
 * An event whose name comes from outside (e.g. a web frame): it is tracked under [customName]
 * instead of an [AnalyticsEvent] tag, with the params as given.
 */
open class CustomNamedEvent(val customName: String, private val params: Map<String, Any>) : Event(AnalyticsEvent.CUSTOM) {
    override fun createParams(): Map<String, Any?>? = params
}
