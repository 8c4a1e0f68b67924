/*
 * Analytics event for a passed questionnaire, tagged with the screen it came from.
 */
package unnamed

class QuestionnairePassedScreenEvent(screenName: ScreenName) :
    AnalyticsEvent2(AnalyticsEvent.QUESTIONNAIRE_PASSED, screenName)
