/*
 * Analytics click event that adds the button type under the button_type key to the base
 * parameters.
 */
package unnamed

class ButtonClickEvent(
    private val buttonType: String,
    screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_WHATSNEW_ITEM_BTN, screenName) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        params.putAll(mapOf("button_type" to buttonType))
        return params
    }
}
