/*
 * Gson-mapped pair of BigDecimal bounds from JSON keys min and max.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FundBoundsData(
    @SerializedName("min") val min: BigDecimal,
    @SerializedName("max") val max: BigDecimal
)
