/*
 * Converts the raw action and reason strings into the enum values of the domain model.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** Why an action on a fund (e.g. join, start investment) is not open to the user (API model). */
data class Restriction(
    @SerializedName("action") val action: String,
    @SerializedName("reason") val reason: String
) {
    /**
     * How unknown strings are handled is up to the two fromString functions.
     */
    fun toModel() = FundRestriction(FundRestriction.FundAction.fromString(action), FundRestriction.FundReason.fromString(reason))
}
