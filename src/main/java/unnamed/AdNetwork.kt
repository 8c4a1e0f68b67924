package unnamed

/**
 * Each constant pairs a campaign name with one MediaSource instance, created once with the enum.
 */
enum class AdNetwork(private val campaignName: String, private val mediaSource: MediaSource) {
    FACEBOOK("Facebook Ads", MediaSource.Facebook()),
    GOOGLE("googleadwords_int", MediaSource.Google()),
    YAHOO("yahoogemini_int", MediaSource.Yahoo()),
    TWITTER("Twitter", MediaSource.Twitter());

    fun getMediaSource(): MediaSource {
        return this.mediaSource
    }

    fun getCampaignName(): String {
        return this.campaignName
    }

    companion object {

        /**
         * Matches campaign names exactly and case-sensitively, so "Twitter" matches but "twitter"
         * returns null.
         */
        fun fromString(mediaSource: String): AdNetwork? {
            for (adNetwork in AdNetwork.values()) {
                if (adNetwork.getCampaignName() == mediaSource) return adNetwork
            }
            return null
        }
    }
}
