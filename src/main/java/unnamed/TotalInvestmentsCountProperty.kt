/*
 * Reports the investor's total investment count as a user property, keyed by its field's tag.
 */
package unnamed

data class TotalInvestmentsCountProperty(
    private val totalInvestments: Int,
) : PropertyEvent(InvestorField.TOTAL_NUMBER_OF_INVESTMENTS) {
    override fun createParams(): Map<String, Any?> = mapOf(propertyType.tag to totalInvestments)
}
