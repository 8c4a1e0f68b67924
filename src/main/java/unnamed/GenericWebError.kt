/*
 * Tracks a web view load failure as a WEBVIEW_ERROR event for the screen. The URL, error code and
 * message are added as text parameters.
 */
package unnamed

/**
 * A page of a web screen failed to load. Null values are sent as the text "null".
 */
class GenericWebError(
    screenName: ScreenName,
    private val url: String?,
    private val errorCode: Any?,
    private val errorMessage: String?
) : AnalyticsEvent2(AnalyticsEvent.WEBVIEW_ERROR, screenName) {

    override fun createParams(): Map<String, Any?>? {
        // The base result is discarded. The three entries go into the inherited params map,
        // replacing any keys of the same name, and that map is returned.
        super.createParams()
        params.putAll(
            mapOf(
                "url" to url.toString(),
                "error_code" to errorCode.toString(),
                "error_message" to errorMessage.toString()
            )
        )
        return params
    }
}
