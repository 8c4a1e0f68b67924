/*
 * Analytics click event for the notification settings "don't remind" action.
 */
package unnamed

class NotificationsSettingsDontRemindEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_NOTIFICATIONS_SETTINGS_DONT_REMIND, screenName)
