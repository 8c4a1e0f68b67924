/*
 * Property event for InvestorField.IS_INVESTOR carrying hasFunds as its single parameter.
 */
package unnamed

data class HasFundsProperty(
    private val hasFunds: Boolean,
) : PropertyEvent(InvestorField.IS_INVESTOR) {
    override fun createParams(): Map<String, Any?> = mapOf(propertyType.tag to hasFunds)
}
