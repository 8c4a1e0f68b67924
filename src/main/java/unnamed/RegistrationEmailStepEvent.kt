package unnamed

/**
 * The country list was opened from the registration country step.
 */
class RegistrationEmailStepEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.OPEN_COUNTRY_LIST, screenName)
