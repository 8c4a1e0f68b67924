/*
 * A country with its code, flag URI and partner entities, from which agreement and terms URLs are
 * looked up.
 */
package unnamed

data class Country(
    val name: String,
    val alpha2code: String,
    val entities: List<Entity> = emptyList(),
    val flagContentUri: String
) {

    /**
     * Each lookup takes the first entity of the given partner type, or null if there is none; both
     * terms and client agreement come from the trader entity.
     */
    fun businessTermsUrl(): String? = entities.firstOrNull { it.type == PartnerType.TRADER }?.generalTerms

    fun clientAgreementUrl(): String? = entities.firstOrNull { it.type == PartnerType.TRADER }?.agreement

    fun partnershipAgreementUrl(): String? = entities.firstOrNull { it.type == PartnerType.PARTNER }?.agreement

    data class Entity(
        val uid: String,
        val type: PartnerType,
        val name: String,
        val agreement: String,
        val generalTerms: String
    )
}
