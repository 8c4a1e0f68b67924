/*
 * Analytics event for a sign-in click that records whether the button was active.
 */
package unnamed

data class ClickSignInEvent(
    private val isBtnActive: Boolean,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.LOGIN_CLICK_SIGN_IN,
    screenName = screenName
) {
    override fun createParams(): Map<String, Any> {
        // The parent's return value is discarded; the inherited params map is extended and
        // returned instead.
        super.createParams()
        params.putAll(mapOf("is_btn_active" to isBtnActive))
        return params
    }
}
