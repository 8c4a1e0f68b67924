package unnamed

/**
 * Reports the read-all click, tagged with the screen it came from.
 */
class ClickReadAllEvent(screenName: ScreenName): AnalyticsEvent(
    type = EventType.CLICK_READ_ALL,
    screenName = screenName
)
