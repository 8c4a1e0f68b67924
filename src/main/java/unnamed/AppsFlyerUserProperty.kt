/*
 * Maps one AppsFlyer user property to a single name-to-value parameter entry.
 */
package unnamed

data class AppsFlyerUserProperty(
    private val name: String,
    private val value: String
) : PropertyEvent(InvestorField.APPSFLYER) {

    override fun createParams(): Map<String, Any> {
        return mapOf(name to value)
    }
}
