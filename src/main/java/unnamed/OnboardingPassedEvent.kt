/*
 * Analytics event for passing onboarding; it adds nothing beyond the event type and the screen
 * name.
 */
package unnamed

class OnboardingPassedEvent(screenName: ScreenName) : AnalyticsEvent2(AnalyticsEvent.ONBOARDING_PASSED, screenName)
