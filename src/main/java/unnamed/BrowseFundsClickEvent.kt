package unnamed

/**
 * The user went from the empty portfolio to browse funds to add.
 */
class BrowseFundsClickEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.CLICK_ADD_FUND, screenName)
