/*
 * Analytics event for skipping onboarding. It adds the step number and the skip method's readable
 * name to the base parameters.
 */
package unnamed

data class SignUpClickSkipOnboardingEvent(
	private val stepNumber: Int,
	private val method: SkipMethod,
	private val screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.SKIP_ONBOARDING, screenName) {

	override fun createParams(): Map<String, Any?> {
		super.createParams()
		params.putAll(
			mapOf(
				"step_number" to stepNumber,
				"method" to method.methodName
			)
		)
		return params
	}

	/**
	 * Each constant carries the text sent as the "method" parameter.
	 */
	enum class SkipMethod(val methodName: String) {
		CLICK_SKIP("click skip"),
		SWIPE_DOWN("swipe down")
	}
}
