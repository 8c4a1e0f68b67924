/*
 * Analytics event for a frame error, adding url, code and message to the base parameters.
 */
package unnamed

data class PPFrameErrorEvent(private val screenName: ScreenName, private val url: String?, private val errorCode: Any?, private val errorMessage: String?) : AnalyticsEvent2(AnalyticsEvent.PP_FRAME_ERROR, screenName) {

    override fun createParams(): Map<String, Any?> {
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
