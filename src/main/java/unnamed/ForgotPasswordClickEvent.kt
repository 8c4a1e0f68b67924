package unnamed

/**
 * The forgot-password link was clicked on the sign-in screen.
 */
class ForgotPasswordClickEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.LOGIN_CLICK_FORGOT_PASSWORD, screenName)
