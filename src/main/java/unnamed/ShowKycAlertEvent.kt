/*
 * Analytics event built from the SHOW_KYC_ALERT constant and the given screen name.
 */
package unnamed

class ShowKycAlertEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.SHOW_KYC_ALERT, screenName)
