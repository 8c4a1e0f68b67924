/*
 * Analytics event for a click on fund instrument details, carrying the screen name and a view
 * label.
 */
package unnamed

internal data class ClickInstrumentsDetailsEvent(
    private val view: String,
    private val screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.CLICK_FUND_INSTRUMENTS_DETAILS, screenName) {

    override fun createParams(): Map<String, Any?> {
        // The base result is discarded; the view entry is added to the inherited params map, which
        // is then returned.
        super.createParams()
        params.putAll(
            mapOf(
                "view" to this.view
            )
        )
        return params
    }

    companion object {
        /**
         * One value the view label can take.
         */
        const val VIEW_DONUT = "Donut"
    }
}
