/*
 * A Gson model for a reliability response: a total count plus a list of dated integer values, with
 * JSON keys fixed by SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TradingReliabilityLevel(

    @SerializedName("total") val total: Int,
    @SerializedName("result") val result: List<LevelData>

) {
    data class LevelData(
        @SerializedName("date") val date: Date,
        @SerializedName("value") val value: Int
    )
}
