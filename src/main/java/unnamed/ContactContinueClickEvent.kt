package unnamed

/**
 * The user chose to go on to a contact's external link.
 */
class ContactContinueClickEvent(screen: ScreenName) : AnalyticsEvent2(AnalyticsEvent.CLICK_CONTACT_CONTINUE, screen)
