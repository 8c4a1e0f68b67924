/*
 * Binds the CLICK_READ_ALL event name to whichever screen the caller passes.
 */
package unnamed

class ClickReadAllEvent(screenName: ScreenName): AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_READ_ALL,
    screenName = screenName
)
