/*
 * Ties each ad network constant to a campaign name and its attributor, and finds a constant by
 * exact campaign name.
 */
package unnamed

/**
 * Each constant pairs a campaign name with one AgentAttributor instance, created once with the enum.
 */
enum class AdNetwork(private val campaignName: String, private val mediaSource: AgentAttributor) {
    FACEBOOK("Facebook Ads", AgentAttributor.FacebookAttributor()),
    GOOGLE("googleadwords_int", AgentAttributor.GoogleAttributor()),
    YAHOO("yahoogemini_int", AgentAttributor.YahooAttributor()),
    TWITTER("Twitter", AgentAttributor.TwitterAttributor());

    fun getMediaSource(): AgentAttributor {
        return this.mediaSource
    }

    fun getCampaignName(): String {
        return this.campaignName
    }

    companion object {

        /**
         * Scans values() in order and returns the first constant whose campaign name equals the
         * input exactly, case included; "googleadwords_int" gives GOOGLE, "Google" gives null.
         */
        fun fromString(mediaSource: String): AdNetwork? {
            for (adNetwork in AdNetwork.values()) {
                if (adNetwork.getCampaignName() == mediaSource) return adNetwork
            }
            return null
        }
    }
}
