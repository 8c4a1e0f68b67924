/*
 * Analytics event for setting a passcode, carrying only the screen name.
 */
package unnamed

class SetPasscodeEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.SET_PASSCODE, screenName)
