/*
 * Holds one investment as Gson deserializes it, with each property bound to a snake_case JSON key
 * through @SerializedName. Amounts are BigDecimal and timestamps are Date. The stop fields and the
 * allocation start time are nullable, while the rest are declared non-null. The nested Fund holds
 * details of the investment's fund.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

/**
 * Investment details
 */
class Investment2(
    @SerializedName("id")
    val id: Long,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("created_at")
    val createdAt: Date,

    @SerializedName("stopped_at")
    val stoppedAt: Date?,

    @SerializedName("stop_requested_at")
    val stopRequestedAt: Date?,

    @SerializedName("investment_amount")
    val investmentAmount: BigDecimal,

    @SerializedName("stop_mode")
    val stopMode: String?,

    @SerializedName("stop_due")
    val stopDue: Int?,

    @SerializedName("fund")
    val fund: Fund,

    @SerializedName("net_equity")
    val netEquity: BigDecimal,

    @SerializedName("net_return")
    val netReturn: BigDecimal,

    @SerializedName("net_profit")
    val netProfit: BigDecimal,

    @SerializedName("gross_equity")
    val grossEquity: BigDecimal,

    @SerializedName("gross_return")
    val grossReturn: BigDecimal,

    @SerializedName("gross_profit")
    val grossProfit: BigDecimal,

    @SerializedName("started_allocation_at")
    val startedAllocationAt: Date?
) {

    /**
     * Fund details found under the "fund" key. The Kotlin names are fundId and fundName, but the
     * JSON keys stay "id" and "name".
     */
    class Fund(
        @SerializedName("id")
        val fundId: Long,

        @SerializedName("name")
        val fundName: String,

        @SerializedName("allocation_type")
        val allocationType: String,

        @SerializedName("investment_stop_delay")
        val investmentStopDelay: Long
    )
}
