/*
 * Analytics event recording a help-centre click on the given screen.
 */
package unnamed

class ClickHelpCentreEvent(
    screenName: ScreenName
) : AnalyticsEvent2(
    eventName = AnalyticsEvent.CLICK_HELP_CENTRE,
    screenName = screenName
)
