/*
 * Pairs the CLICK_CONTACTS_CLOSE event type with the screen it came from.
 */
package unnamed

class ContactsCloseClickEvent(screenName: ScreenName) : AnalyticsEvent2(
    AnalyticsEvent.CLICK_CONTACTS_CLOSE, screenName
)
