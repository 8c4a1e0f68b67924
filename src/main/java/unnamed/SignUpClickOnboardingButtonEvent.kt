/*
 * Onboarding button click analytics event carrying the step number.
 */
package unnamed

data class SignUpClickOnboardingButtonEvent(
    private val stepNumber: Int,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_ONBOARDING_BUTTON,
    screenName = screenName
) {

    override fun createParams(): MutableMap<String, Any> {
        super.createParams()
        // Added after the base call, into the inherited params map that is then returned.
        params.putAll(
            mapOf("step_number" to stepNumber)
        )
        return params
    }

}
