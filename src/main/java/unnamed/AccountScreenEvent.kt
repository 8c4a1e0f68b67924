package unnamed

/**
 * Verify (KYC) was clicked on the account screen.
 */
class AccountScreenEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.CLICK_VERIFY, screenName)
