/*
 * Analytics event of type APP_ERROR that adds an `error_message` entry to the base event
 * parameters.
 */
package unnamed

class AppErrorEvent(
    private val throwable: Throwable,
    private val method: String,
    screenName: ScreenName
) : AnalyticsEvent2(
    AnalyticsEvent.APP_ERROR,
    screenName
) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        // When the throwable has no localized message, the name of the failing method is reported
        // instead.
        val errorMessage = throwable.localizedMessage ?: method
        params.putAll(
            mapOf(
                "error_message" to errorMessage
            )
        )
        return params
    }
}
