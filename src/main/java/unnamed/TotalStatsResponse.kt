/*
 * Gson-mapped total statistics: three optional dates are read from snake_case keys through a
 * custom adapter, plus nested totals that stay null when the key is absent.
 */
package unnamed

import com.miralio.investor.data.utils.GsonUtils
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TotalStatsResponse(
    @JsonAdapter(GsonUtils.GsonUtcDateWithoutTimeAdapter::class)
    @SerializedName("period_begin") val start: Date?,
    @JsonAdapter(GsonUtils.GsonUtcDateWithoutTimeAdapter::class)
    @SerializedName("period_end") val end: Date?,
    @JsonAdapter(GsonUtils.GsonUtcDateWithoutTimeAdapter::class)
    @SerializedName("last_so") val lastStopOut: Date?,
    val data: StatisticsTotalData?
) {
    override fun toString(): String =
        "MMTotalStatsResponse(start=$start, end=$end, lastStopOut=$lastStopOut, data=$data)"

    /**
     * Gson fills these fields from snake_case keys; a missing key leaves a primitive at zero
     * rather than failing.
     */
    data class StatisticsTotalData(
        @SerializedName("return_rolling")
        val returnRolling: Float,
        @SerializedName("stopout_count")
        val stopOutCount: Int,
        @SerializedName("max_drawdown")
        val maxDrawDown: Float
    )
}
