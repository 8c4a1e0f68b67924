/*
 * Analytics event for a click on the contacts view, tagged with the screen it came from.
 */
package unnamed

class ClickContactsViewEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_CONTACTS_VIEW, screenName)
