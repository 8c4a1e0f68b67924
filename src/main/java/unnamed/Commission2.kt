package unnamed

import com.google.gson.annotations.SerializedName

/** A fee of a fund (API model): type, how often it is charged, and its value. */
data class Commission2(
    @SerializedName("type") val type: String,
    @SerializedName("periodicity") val periodicity: String,
    @SerializedName("value") val value: Double
)
