/*
 * Gson maps the JSON of the fund statistics endpoints onto these classes by their SerializedName
 * keys: a list of dated points, plus totals for the period that may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Answer of pmi/funds/{id}/monthly-stats/ and daily-stats/: the points and their totals. */
data class FundStatsResponse(
    @SerializedName("result") val result: List<Item>,
    @SerializedName("totals") val totals: Totals?
) {
    /**
     * One point: the value and the stop-out count for its date, which may be missing.
     */
    data class Item(
        @SerializedName("date") val date: Date?,
        @SerializedName("value") val value: Float,
        @SerializedName("stopout_count") val stopOutCount: Int
    )

    data class Totals(
        @SerializedName("current_value") val currentValue: Float,
        @SerializedName("maximum") val maximum: Float,
        @SerializedName("stopout_count") val stopOutCount: Int,
        @SerializedName("period_begin") val periodBegin: Date?,
        @SerializedName("period_end") val periodEnd: Date?,
        @SerializedName("last_so") val lastStopOut: Date?
    )
}
