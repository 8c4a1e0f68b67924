/*
 * A property event that reports the number of active investments as a single map entry keyed by
 * the property type's tag.
 */
package unnamed

data class TotalNumberOfActiveInvestmentsProperty(
    private val numberOfActiveInvestments: Int,
) : PropertyEvent(
    propertyType = InvestorField.TOTAL_NUMBER_OF_ACTIVE_INVESTMENTS
) {

    override fun createParams(): Map<String, Any?> {
        return mapOf<String, Any?>(
            propertyType.tag to numberOfActiveInvestments
        )
    }

}
