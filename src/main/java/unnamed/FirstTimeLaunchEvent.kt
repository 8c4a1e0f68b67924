/*
 * Declares the first-time launch analytics event, tied to no screen.
 */
package unnamed

class FirstTimeLaunchEvent() : AnalyticsEvent2(AnalyticsEvent.FIRST_TIME_LAUNCH, ScreenName.NO_SCREEN)
