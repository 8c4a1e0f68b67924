package unnamed

data class ContactLinkEvent(
    private val link: String,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    AnalyticsEvent.CLICK_CONTACT_LINK, screenName
) {

    override fun createParams(): Map<String, Any> {
        // Called to fill params; its return value is unused.
        super.createParams()
        params.putAll(
            mapOf(LINK to link)
        )
        return params
    }

    private companion object {
        const val LINK = "link"
    }
}
