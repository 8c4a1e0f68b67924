/*
 * Pairs CLICK_NOTIFICATIONS_SETTINGS_TURN_ON with a screen, and data-class equality compares only
 * that screen.
 */
package unnamed

data class ClickTurnOnNotificationsSettingsEvents(private val screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_NOTIFICATIONS_SETTINGS_TURN_ON, screenName)
