/*
 * Analytics event named CLICK_FORCE_UPDATE_BUTTON, tagged with the given screen.
 */
package unnamed

class ForceUpdateClickEvent(
    screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_FORCE_UPDATE_BUTTON,
    screenName = screenName
)
