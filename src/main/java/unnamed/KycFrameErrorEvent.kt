/*
 * Analytics event for a KYC frame error, which adds the URL, error code and error message to the
 * base screen parameters.
 */
package unnamed

data class KycFrameErrorEvent(
    private val screenName: ScreenName,
    private val url: String?,
    private val errorCode: Any?,
    private val errorMessage: String?
) : AnalyticsEvent2(AnalyticsEvent.KYC_FRAME_ERROR, screenName) {

    override fun createParams(): Map<String, Any?> {
        // The base parameters are built first, then the three keys are added; putAll replaces any
        // value already under the same key, and a null field is stored as "null".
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

    override fun toString(): String =
        "KYCFrameErrorEvent(screenName=$screenName, url=$url, errorCode=$errorCode, errorMessage=$errorMessage)"
}
