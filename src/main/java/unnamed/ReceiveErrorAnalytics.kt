/*
 * Builds a RECEIVE_ERROR analytics event for a screen from a throwable and the name of the method
 * that failed.
 */
package unnamed

class ReceiveErrorAnalytics(
    private val throwable: Throwable,
    private val method: String,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.RECEIVE_ERROR, screenName) {

    override fun createParams(): MutableMap<String, Any> {
        super.createParams()
        // A missing message becomes an empty string, and any throwable that is not an ApiException
        // reports error code -1.
        params.putAll(
            mapOf(
                "error_message" to (throwable.localizedMessage ?: ""),
                "error_code" to ((throwable as? ApiException)?.statusCode ?: -1),
                "method" to method
            )
        )
        return params
    }
}
