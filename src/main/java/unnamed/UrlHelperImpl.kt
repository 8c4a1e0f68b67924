package unnamed

class UrlHelperImpl(private val appConfig: AppConfigProvider) : BaseUrlStore {

    override fun getBaseUrl(): String {
        return appConfig.getInvestorApiUrl()
    }

    /**
     * The base URL always comes from app config, so saving is ignored.
     */
    override fun saveBaseUrl(baseUrl: String) {
        // no op
    }
}
