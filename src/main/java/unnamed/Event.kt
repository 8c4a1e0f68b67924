/*
 * Base analytics event keyed by an AnalyticsEvent; createParams returns null unless a subclass
 * overrides it.
 */
package unnamed

open class Event(val eventName: AnalyticsEvent) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different runtime classes never compare equal, even when they have the same
        // eventName.
        if (javaClass != other?.javaClass) return false
        other as Event
        return eventName == other.eventName
    }

    override fun hashCode(): Int {
        return eventName.hashCode()
    }

    override fun toString() = "Event(eventName=${eventName.tag})"
    open fun createParams(): Map<String, Any?>? = null
}
