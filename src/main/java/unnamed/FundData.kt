/*
 * Describes one fund as read by Gson, with each field bound to a snake_case JSON key through
 * @SerializedName. Only maxInvestment and stopOutDate are nullable, so a missing upper investment
 * bound or stop-out date comes through as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class FundData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("allocation_type")
    val allocationType: String,
    @SerializedName("min_investment")
    val minInvestment: BigDecimal,
    @SerializedName("max_investment")
    val maxInvestment: BigDecimal?,
    @SerializedName("access")
    val access: FundAccess2,
    @SerializedName("commissions")
    val commissions: List<Commission2>,
    @SerializedName("trader")
    val trader: Trader,
    @SerializedName("state")
    val state: String,
    @SerializedName("stopout_date")
    val stopOutDate: Date?
)
