/*
 * Reads the base URL from configuration on each access and ignores saves.
 */
package unnamed

class UrlHelperImpl(private val appConfig: AppConfigProvider) : BaseUrlStore {

    override val baseUrl: String get() {
        return appConfig.investorApiUrl
    }

    override fun saveBaseUrl(baseUrl: String) {
        // no op
    }
}
