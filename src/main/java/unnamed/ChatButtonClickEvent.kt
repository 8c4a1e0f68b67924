/*
 * Records a chat button click as an analytics event tied to the screen it came from.
 */
package unnamed

class ChatButtonClickEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.CLICK_CHAT_BUTTON, screenName)
