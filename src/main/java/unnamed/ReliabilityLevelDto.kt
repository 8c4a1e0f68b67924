package unnamed

import com.google.gson.annotations.SerializedName

/** The trader's reliability level (API model): value, value a lag ago, group name. */
data class ReliabilityLevelDto(
    @SerializedName("value") val value: Int,
    @SerializedName("value_lag") val valueLag: Int?,
    @SerializedName("group") val group: String
)
