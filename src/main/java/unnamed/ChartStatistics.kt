/*
 * Holds chart data: a list of dated float points plus an optional totals record, whose fields Gson
 * fills from snake_case JSON keys such as period_begin and stopout_date.
 */
package unnamed

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.Date

@Keep
class ChartStatistics(
    val result: List<ChartStatisticsPoint>,
    val totals: ChartStatisticsTotal?,
) {
    /**
     * A point's date may be null, so consumers must handle undated points.
     */
    @Keep
    data class ChartStatisticsPoint(
        val date: Date?,
        val value: Float,
    )

    @Keep
    data class ChartStatisticsTotal(
        @SerializedName("value")
        val value: Float,
        @SerializedName("period_begin")
        val periodBegin: Date?,
        @SerializedName("period_end")
        val periodEnd: Date?,
        @SerializedName("stopout_date")
        val stopOutDate: Date?,
    )
}
