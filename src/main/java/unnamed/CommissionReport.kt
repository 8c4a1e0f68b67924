/*
 * Gson-mapped model of a commission report: overall totals plus one entry per commission period.
 * Property names come from the snake_case keys in the SerializedName annotations, and every date
 * is read through GsonUtcDateAdapter.
 */
package unnamed

import com.miralio.investor.data.utils.GsonUtils.GsonUtcDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class CommissionReport(
    val totals: CommissionTotals,
    val result: List<CommissionPeriod>
) {

    /**
     * Totals block: the per-commission list, the total fee paid and the end date, which stays null
     * when date_end is missing.
     */
    class CommissionTotals(
        @SerializedName("commissions") val commissions: List<Commission2>,
        @SerializedName("total_commission_paid") val paidFee: Double,
        @JsonAdapter(GsonUtcDateAdapter::class)
        @SerializedName("date_end") val dateEnd: Date?
    )

    /**
     * One period row, with three nullable dates and the four amounts mapped straight from their
     * JSON numbers.
     */
    class CommissionPeriod(
        @JsonAdapter(GsonUtcDateAdapter::class)
        @SerializedName("date_start") val dateStart: Date?,
        @JsonAdapter(GsonUtcDateAdapter::class)
        @SerializedName("date_end") val dateEnd: Date?,
        @SerializedName("commission_paid") val commissionPaid: Double,
        @SerializedName("profit_since_inception") val profitSinceInception: Double,
        @SerializedName("profit_threshold") val profitThreshold: Double,
        @SerializedName("incremental_profit") val incrementalProfit: Double,
        @JsonAdapter(GsonUtcDateAdapter::class)
        @SerializedName("transaction_date") val dateTransaction: Date?
    )
}
