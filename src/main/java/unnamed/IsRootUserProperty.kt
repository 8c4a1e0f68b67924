/*
 * Reports the root-user flag as one parameter keyed by the IS_ROOT field tag.
 */
package unnamed

data class IsRootUserProperty(private val value: Boolean) : PropertyEvent(InvestorField.IS_ROOT) {

    override fun createParams(): Map<String, Any> = mapOf(propertyType.tag to value)
}
