package unnamed

/**
 * The trading reliability block was clicked to open its details.
 */
class TradingReliabilityDetailsOpenedEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.CLICK_RELIABILITY_LEVEL_BLOCK, screenName)
