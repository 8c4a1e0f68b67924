package unnamed

import android.net.Uri

/**
 * Maps an API country to the domain model; the flag URI is derived from the two-letter code.
 */
object CountryMapper : Mapper<ApiCountry, Country> {

    object EntityMapper : Mapper<ApiCountry.Entity, Country.Entity> {

        /**
         * An unknown type string is handled by PartnerType.fromString, not here.
         */
        override fun mapTo(from: ApiCountry.Entity) =
            Country.Entity(
                from.uid,
                PartnerType.fromString(from.type),
                from.name,
                from.agreement,
                from.generalTerms
            )
    }

    override fun mapTo(from: ApiCountry) =
        Country(
            from.name,
            from.alpha2code,
            EntityMapper.mapTo(from.entities),
            CountryFlags.flagContentUriString(from.alpha2code)
        )

    /** Country to the picker's view entity: the flag URI is parsed from the country's flag string. */
    fun mapTo(from: Country) = CountryViewEntity(from, Uri.parse(from.flagContentUri))

    @JvmName("mapToViewEntities")
    fun mapTo(from: List<Country>) = from.map { mapTo(it) }
}
