/*
 * Analytics event for a What's New item click, with parameters coming only from the base class.
 */
package unnamed

class WhatsNewItemClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(eventName = AnalyticsEvent.CLICK_WHATSNEW_ITEM, screenName = screenName)
