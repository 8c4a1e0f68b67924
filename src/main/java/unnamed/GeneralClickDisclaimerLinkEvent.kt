/*
 * Analytics event for a disclaimer link click, adding the link name as link_name to the base
 * event's parameters.
 */
package unnamed

data class GeneralClickDisclaimerLinkEvent(private val linkName: String, private val screenName: ScreenName) : unnamed.AnalyticsEvent2(AnalyticsEvent.CLICK_DISCLAIMER_LINK, screenName){
    override fun createParams(): MutableMap<String, Any> {
        super.createParams()

        params.putAll(mapOf("link_name" to linkName))

        return params
    }

}
