package unnamed

/**
 * The country string is sent unchanged as the value under the field's tag.
 */
class CountryOfRegistrationProperty(
        private val country: String) : PropertyEvent(InvestorField.COUNTRY_OF_REGISTRATION) {

    /**
     * Maps the property tag to the country of registration
     */
    override fun createParams(): Map<String, Any?> = mapOf(propertyType.tag to country)
}
