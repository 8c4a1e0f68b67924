package unnamed

/**
 * Sent once the sign-in request succeeded.
 */
class SignInSuccessEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.LOGIN_SIGN_IN_SUCCESS, screenName)
