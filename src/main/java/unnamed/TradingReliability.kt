/*
 * Gson model for a single trading_reliability boolean.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TradingReliability (
    @SerializedName("trading_reliability")
    val tradingReliability: Boolean
)
