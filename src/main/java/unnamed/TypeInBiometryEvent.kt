/*
 * Login analytics event recording whether the typed-in biometry was correct on a screen.
 */
package unnamed

data class TypeInBiometryEvent(
    private val isBiometryCorrect: Boolean,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.LOGIN_TYPE_IN_BIOMETRY, screenName) {
    override fun createParams(): Map<String, Any?>? {
        super.createParams()
        // The flag is added to the inherited params map after the base createParams call.
        params.putAll(mapOf("is_biometry_correct" to isBiometryCorrect))
        return params
    }
}
