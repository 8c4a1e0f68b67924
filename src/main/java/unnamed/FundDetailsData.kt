/*
 * Gson-mapped model of a fund's details, each property bound to a snake_case JSON key through
 * SerializedName. Required fields carry no defaults, while archive time, stop-out date, poa,
 * restrictions and notifications default to null and manual start defaults to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class FundDetailsData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("allocation_type")
    val allocationType: String,
    @SerializedName("min_investment")
    val minInvestment: BigDecimal,
    @SerializedName("max_investment")
    val maxInvestment: BigDecimal?,
    @SerializedName("access")
    val access: unnamed.FundAccess2,
    @SerializedName("commissions")
    val commissions: List<unnamed.Commission2>,
    @SerializedName("trader")
    val trader: unnamed.Trader,
    @SerializedName("created")
    val created: Date,
    @SerializedName("poa_signed")
    val poaSigned: Boolean,
    @SerializedName("manual_start")
    val isManualStart: Boolean = false,
    @SerializedName("archived_at")
    val archivedAt: Date? = null,
    @SerializedName("state")
    val state: String,
    @SerializedName("poa")
    val poa: PoaData? = null,
    @SerializedName("restrictions")
    val restrictions: List<unnamed.Restriction>? = null,
    @SerializedName("notifications")
    val notifications: List<String>? = null,
    @SerializedName("stopout_date")
    val stopoutDate: Date? = null
) {
    /**
     * Wrapper for the poa object, whose id may itself be null even when poa is present.
     */
    data class PoaData(@SerializedName("id") val id: Long?)
}
