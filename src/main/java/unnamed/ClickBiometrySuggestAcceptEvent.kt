/*
 * Analytics event for accepting the biometry suggestion on the given screen.
 */
package unnamed

class ClickBiometrySuggestAcceptEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_BIOMETRY_SUGGEST_ACCEPT, screenName)
