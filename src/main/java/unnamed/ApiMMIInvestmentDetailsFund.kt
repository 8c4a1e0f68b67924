/*
 * Gson-mapped fund details for an investment, with `show_orders` defaulting to true in Kotlin-side
 * construction.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiMMIInvestmentDetailsFund constructor(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("investment_stop_delay")
    val investmentStopDelay: Long,
    @SerializedName("allocation_type")
    val allocationType: String,
    @SerializedName("show_orders")
    val isShowOrders: Boolean = true,
)
