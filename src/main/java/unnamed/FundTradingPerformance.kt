/*
 * Holds a fund's trading performance, which may be null, as profit and loss percentages, averages
 * and durations.
 */
package unnamed

data class FundTradingPerformance(val result: TradingPerformance?) {

    data class TradingPerformance(
        val profitPercentage: Long,
        val averageProfit: Double,
        val averageProfitDuration: Long,
        val lossPercentage: Long,
        val averageLoss: Double,
        val averageLossDuration: Long
    )
}
