/*
 * Holds one trading order as Gson reads it from JSON. Each field maps to its JSON key through
 * SerializedName, for example open_price to openPrice.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Only closeDateTime and reopenedFrom are nullable. reopenedFrom nests a full OrderData, so
 * reopened orders can chain.
 */
data class OrderData(
    @SerializedName("id")
    val orderId: Long,
    @SerializedName("account")
    val account: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("instrument")
    val instrument: String,
    @SerializedName("size")
    val size: Float,
    @SerializedName("open_price")
    val openPrice: BigDecimal,
    @SerializedName("open_time")
    val openDateTime: Date,
    @SerializedName("close_price")
    val closePrice: BigDecimal,
    @SerializedName("close_time")
    val closeDateTime: Date?,
    @SerializedName("coefficient")
    val coefficient: Float,
    @SerializedName("swap")
    val swap: Float,
    @SerializedName("profit")
    val profit: Float = 0f,
    @SerializedName("reopened_from")
    val reopenedFrom: OrderData?
)
