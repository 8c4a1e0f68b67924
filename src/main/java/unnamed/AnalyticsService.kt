/*
 * Sink for analytics events, their failures and user properties.
 */
package unnamed

/**
 * Errors are reported together with the event that failed.
 */
interface AnalyticsService {
    fun event(event: Event)
    fun error(event: Event, throwable: Throwable)
    fun addUserProperty(properties: PropertyEvent)
}
