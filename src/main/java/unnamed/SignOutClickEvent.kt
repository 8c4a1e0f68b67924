package unnamed

/**
 * Sign out was clicked.
 */
class SignOutClickEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.CLICK_SIGN_OUT, screenName)
