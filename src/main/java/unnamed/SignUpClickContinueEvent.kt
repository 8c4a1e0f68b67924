/*
 * Analytics event for a sign-up Continue click that adds whether the button was active, the step
 * and its number to the inherited params.
 */
package unnamed

data class SignUpClickContinueEvent(
    private val isButtonActive: Boolean,
    private val stepName: ScreenName,
    private val stepNumber: Int,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_CONTINUE, screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        params.putAll(
            mapOf(
                "is_btn_active" to isButtonActive,
                "step_name" to stepName.tag,
                "step_number" to stepNumber
            )
        )
        return params
    }
}
