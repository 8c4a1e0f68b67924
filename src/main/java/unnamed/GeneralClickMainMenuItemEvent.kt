/*
 * Main-menu click analytics event that reports the tab that was showing and the tab tapped, each
 * by its analyticsEvent value.
 */
package unnamed

data class GeneralClickMainMenuItemEvent(
        private val currentTab: MainTab,
        private val itemClicked: MainTab,
        private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_MAIN_MENU_ITEM, screenName) {

    override fun createParams(): Map<String, Any?> {
        // The base call runs first and fills the shared params map, and its return value is
        // unused.
        super.createParams()
        params.putAll(mapOf(
                "current_item" to currentTab.analyticsEvent,
                "item_clicked" to itemClicked.analyticsEvent
        ))
        return params
    }
}
