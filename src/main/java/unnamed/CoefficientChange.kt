package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Why and when the copy coefficient of an investment last changed (API model). */
data class CoefficientChange(
    @SerializedName("reason") val reason: String?,
    @SerializedName("last_change") val lastChange: Date?
)
