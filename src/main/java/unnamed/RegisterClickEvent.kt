/*
 * Analytics click event for registration, tagged with the screen it came from.
 */
package unnamed

class RegisterClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_REGISTER, screenName)
