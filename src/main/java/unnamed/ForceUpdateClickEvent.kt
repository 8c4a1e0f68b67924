package unnamed

/**
 * Carries only the screen; the event type is fixed to the force-update button click.
 */
class ForceUpdateClickEvent(
    screenName: ScreenName
) : AnalyticsEvent(
    event = AnalyticsEventType.CLICK_FORCE_UPDATE_BUTTON,
    screen = screenName
)
