package unnamed

import com.google.gson.annotations.SerializedName

/** One instrument (or "OTHER" with its symbols) and its share in percent (API model). */
data class AllocationEntry(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("legend") val legend: String,
    @SerializedName("proportion") val proportion: Float,
    @SerializedName("symbols") val symbols: List<String>?
)
