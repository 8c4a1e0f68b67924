/*
 * Reports the investor's number of funds as a user property, keyed by its field's tag.
 */
package unnamed

data class TotalNumberOfFundsProperty(
    private val numberOfFunds: Int,
) : PropertyEvent(InvestorField.TOTAL_NUMBER_OF_FUNDS) {
    override fun createParams(): Map<String, Any?> = mapOf(propertyType.tag to numberOfFunds)
}
