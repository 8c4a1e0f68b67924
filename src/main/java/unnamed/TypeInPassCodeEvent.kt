/*
 * Analytics event for typing the login pass code; createParams runs the base version, then adds
 * is_passcode_correct to the inherited params map.
 */
package unnamed

/**
 * Analytics event for typing in the pass code.
 */
data class TypeInPassCodeEvent(
        private val isPassCodeCorrect: Boolean,
        private val screenName: ScreenName
)  : AnalyticsEvent2(AnalyticsEvent.LOGIN_TYPE_IN_PASSCODE, screenName) {

    override fun createParams(): Map<String, Any?> {
        super.createParams()
        params.putAll(mapOf(
                "is_passcode_correct" to isPassCodeCorrect
        ))
        return params
    }

}
