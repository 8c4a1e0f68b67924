/*
 * Gson model for a trading-performance payload: the JSON "result" object maps onto
 * TradingPerformanceData, which holds profit and loss percentages plus their average amounts and
 * average durations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiTradingPerformanceResponse(
    @SerializedName("result") val result: TradingPerformanceData
) {
    data class TradingPerformanceData(
        @SerializedName("profit_percentage") val profitPercentage: Long,
        @SerializedName("avg_profit") val averageProfit: Double,
        @SerializedName("avg_profit_duration") val averageProfitDuration: Long,
        @SerializedName("loss_percentage") val lossPercentage: Long,
        @SerializedName("avg_loss") val averageLoss: Double,
        @SerializedName("avg_loss_duration") val averageLossDuration: Long
    )
}
