/*
 * Analytics event for a reCAPTCHA failure that adds the action, renamed by mapActionName, and the
 * error message to the base parameters.
 */
package unnamed

data class RecaptchaError(
    private val action: String,
    private val errorMessage: String?,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.RECAPTCHA_ERROR,
    screenName = screenName
) {

    override fun createParams(): Map<String, Any> {
        // The base result is discarded; both entries go into the inherited params map, which is
        // returned, and a null message is stored as the text "null".
        super.createParams()
        params.putAll(
            mapOf(
                "action" to mapActionName(action),
                "error_message" to errorMessage.toString()
            )
        )
        return params
    }

    companion object {

        /**
         * Only "login" and "signup" are renamed: "login" becomes "sing_in", and other actions pass
         * through unchanged.
         */
        fun mapActionName(actionName: String): String = when (actionName) {
            "login" -> "sing_in"
            "signup" -> "registration"
            else -> actionName
        }
    }
}
