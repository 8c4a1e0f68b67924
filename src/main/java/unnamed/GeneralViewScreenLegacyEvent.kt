package unnamed

/*  Sets a view_screen_[screenName] tag on the event name and sends no params.
 */
data class GeneralViewScreenLegacyEvent(
    var screenName: String
) : Event(
    AnalyticsEvent.VIEW_SCREEN
) {
    /**
     * Always returns null; the only effect is setting the tag, e.g. "home" gives
     * "view_screen_home".
     */
    override fun createParams(): Map<String, Any>? =
        null.also {
            eventName.tag = VIEW_SCREEN_FORMAT.format(screenName)
        }

    private companion object {
        const val VIEW_SCREEN_FORMAT = "view_screen_%s"
    }
}
