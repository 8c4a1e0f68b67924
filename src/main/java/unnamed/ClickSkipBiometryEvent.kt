package unnamed

/**
 * The event type is fixed; only the screen where the skip happened varies.
 */
class ClickSkipBiometryEvent(
    screenName: ScreenName,
) : AnalyticsEvent2(event = AnalyticsEvent.CLICK_SKIP_BIOMETRY, screenName = screenName)
