/*
 * Analytics event recording a sign-in click on the given screen.
 */
package unnamed

class SignInClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(
        AnalyticsEvent.CLICK_SIGN_IN_WITH_MIRALIO,
        screenName,
    )
