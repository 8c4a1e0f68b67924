/*
 * Analytics click event for the fund instruments order-by view, tagged with a screen.
 */
package unnamed

class FundInstrumentsOrderByViewEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_FUND_INSTRUMENTS_ORDERBY_VIEW, screenName)
