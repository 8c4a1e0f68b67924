/*
 * Describes one investment as read from JSON: Gson fills each property from the snake_case key
 * named in its @SerializedName, and parses the nested fund, order-count and coefficient-change
 * objects the same way. The start, stop and stop-request timestamps, stop mode, stop due,
 * dividends and coefficient change are declared nullable, so only these may be left null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

/**
 * Net equity and net return are BigDecimal while the other money figures are Double; isManualStart
 * defaults to false, and a missing manual_start key also reads as false.
 */
data class ApiInvestmentDetails(
        @SerializedName("id")
        val id: Long,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("created_at")
        val createdAt: Date,
        @SerializedName("started_allocation_at")
        val startedAt: Date?,
        @SerializedName("stopped_at")
        val stoppedAt: Date?,
        @SerializedName("stop_requested_at")
        val stopRequestedAt: Date?,
        @SerializedName("investment_amount")
        val investmentAmount: Double,
        @SerializedName("stop_mode")
        val stopMode: String?,
        @SerializedName("stop_due")
        val stopDue: Int?,
        @SerializedName("fund")
        val fund: ApiMMIInvestmentDetailsFund,
        @SerializedName("net_equity")
        val netEquity: BigDecimal,
        @SerializedName("net_return")
        val netReturn: BigDecimal,
        @SerializedName("net_profit")
        val netProfit: Double,
        @SerializedName("gross_equity")
        val grossEquity: Double,
        @SerializedName("gross_return")
        val grossReturn: Double,
        @SerializedName("gross_profit")
        val grossProfit: Double,
        @SerializedName("dividends")
        val dividends: Double?,
        @SerializedName("commission")
        val commission: Int,
        @SerializedName("orders")
        val orders: ApiOrderCounts,
        @SerializedName("commission_total")
        val commissionTotal: Double,
        @SerializedName("coefficient_change")
        val coefficientChange: CoefficientChange?,
        @SerializedName("manual_start")
        val isManualStart: Boolean = false
) {
    // Open and closed order counts from the nested orders object; toString prints only these two
    // numbers.
    data class ApiOrderCounts(
            @SerializedName("open")
            val open: Int,
            @SerializedName("closed")
            val closed: Int
    ) {
        override fun toString(): String = "ApiOrderCountsApiOrderCounts(open=$open, closed=$closed)"
    }
}
