package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Answer of pmi/funds/{id}/trading-instruments/: the top instruments and their shares. */
data class AllocationResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("result") val result: List<Item>
) {
    data class Item(
        @SerializedName("symbol") val symbol: String,
        @SerializedName("legend") val legend: String?,
        @SerializedName("proportion") val proportion: BigDecimal,
        @SerializedName("symbols") val symbols: List<String>?
    )
}
