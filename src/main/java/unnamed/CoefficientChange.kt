package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Why and when the copy coefficient of an investment last changed, with its values (API model). */
data class CoefficientChange(
    @SerializedName("reason") val reason: String?,
    @SerializedName("last_change") val lastChange: Date?,
    @SerializedName("value") val value: Double,
    @SerializedName("previous_value") val previousValue: Double?,
    @SerializedName("significant_change") val significantChange: Boolean
)
