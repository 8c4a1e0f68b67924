package unnamed

/**
 * The user typed into the country list filter.
 */
class CountryInputEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.TYPE_IN_COUNTRY_FILTER, screenName)
