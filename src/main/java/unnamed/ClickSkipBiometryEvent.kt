/*
 * Builds an AnalyticsEvent2 always named CLICK_SKIP_BIOMETRY for the screen it is given.
 */
package unnamed

class ClickSkipBiometryEvent(
    screenName: ScreenName,
) : AnalyticsEvent2(eventName = AnalyticsEvent.CLICK_SKIP_BIOMETRY, screenName = screenName)
