package unnamed

/**
 * Carries no extra params beyond what the base event builds.
 */
class WhatsNewItemClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(name = AnalyticsEvent.CLICK_WHATSNEW_ITEM, screenName = screenName)
