package unnamed

/**
 * Carries only the event type and screen name, with no extra parameters.
 */
class SetPasscodeEvent(screenName: ScreenName) : BaseAnalyticsEvent(AnalyticsEvent.SET_PASSCODE, screenName)
