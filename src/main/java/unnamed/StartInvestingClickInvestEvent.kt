/*
 * Analytics event for tapping the invest button; it records whether the button was active, plus
 * the fund id, on top of the base parameters.
 */
package unnamed

data class StartInvestingClickInvestEvent(
        private val isButtonActive: Boolean,
        private val fundId: Long,
        private val screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.CLICK_INVEST, screenName) {

    override fun createParams(): Map<String, Any?> {
        // Runs first, so the three entries below replace any keys of the same name that the base
        // call set, because putAll overwrites.
        super.createParams()
        params.putAll(
                mapOf(
                        "is_btn_active" to isButtonActive,
                        "validation_error" to "",
                        "fund_id" to fundId
                )
        )

        return params
    }

    override fun toString(): String {
        return "StartInvestingClickInvestEvent(" +
                "isButtonActive=$isButtonActive, " +
                "fundId=$fundId, " +
                "screenName=$screenName)"
    }
}
