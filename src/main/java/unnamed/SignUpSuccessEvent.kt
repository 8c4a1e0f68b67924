package unnamed

/**
 * Sent once the registration request succeeded.
 */
class SignUpSuccessEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.REGISTER_SUCCESS, screenName)
