package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Answer of pmi/funds/{id}/bounds/: the amounts the user may invest now. */
data class FundBounds2(
    @SerializedName("min") val min: BigDecimal,
    @SerializedName("max") val max: BigDecimal,
    @SerializedName("currency") val currency: String?
)
