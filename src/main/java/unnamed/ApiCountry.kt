/*
 * Gson model of a country from the registration API: its name, its two-letter code and the
 * entities that serve it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A country of GET registration/countries/ with the entities that serve it. */
data class ApiCountry(
    @SerializedName("name") val name: String,
    @SerializedName("alpha2code") val alpha2code: String,
    @SerializedName("entities") val entities: List<Entity> = emptyList()
) {
    /**
     * One entity serving the country, with its agreement and general terms values as the API sends
     * them.
     */
    data class Entity(
        @SerializedName("uid") val uid: String,
        @SerializedName("type") val type: String,
        @SerializedName("name") val name: String,
        @SerializedName("agreement") val agreement: String,
        @SerializedName("general_terms") val generalTerms: String
    )
}
