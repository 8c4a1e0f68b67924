/*
 * Analytics event for a decline click on the biometry suggestion, fixed to the
 * CLICK_BIOMETRY_SUGGEST_DECLINE name and tagged with the given screen.
 */
package unnamed

class BiometrySuggestDeclineClick(
    screenName: ScreenName,
) : AnalyticsEvent2(
            eventName = AnalyticsEvent.CLICK_BIOMETRY_SUGGEST_DECLINE,
            screenName = screenName,
        )
