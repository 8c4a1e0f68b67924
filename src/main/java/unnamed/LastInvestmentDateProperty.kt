/*
 * Sends the last investment date as a single parameter, keyed by this property's tag.
 */
package unnamed

data class LastInvestmentDateProperty(
    private val lastInvestmentDate: String
) : PropertyEvent(InvestorField.LAST_INVESTMENT_DATE) {
    override fun createParams(): Map<String, Any?> {
        return mapOf(
            this.propertyType.tag to lastInvestmentDate
        )
    }
}
