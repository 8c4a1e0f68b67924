/*
 * Analytics event built from the CLICK_CONTACT_CANCEL constant and the given screen name.
 */
package unnamed

class ContactCancelClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_CONTACT_CANCEL, screenName)
