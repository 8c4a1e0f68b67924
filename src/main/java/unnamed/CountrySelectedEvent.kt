/*
 * Analytics event for choosing a country; it adds the country code under "country" to the base
 * class's parameters.
 */
package unnamed

data class CountrySelectedEvent(
        private val countryCode: String,
        private val screenName: ScreenName,
) : AnalyticsEvent2(AnalyticsEvent.SELECT_COUNTRY, screenName) {

    override fun createParams(): Map<String, Any?> {
        // Runs before putAll, so putAll replaces any "country" entry the base call set.
        super.createParams()
        params.putAll(
                mapOf(
                        "country" to countryCode
                )
        )

        return params
    }

    override fun toString(): String {
        return "SignUpSelectCountryEvent(" +
                "countryCode=$countryCode, " +
                "screenName=$screenName)"
    }
}
