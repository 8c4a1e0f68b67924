/*
 * Maps the API's trading performance result onto the domain model by copying six fields one to
 * one.
 */
package unnamed

/** The trading stats of the API to the domain model. */
object FundTradingPerformanceMapper : Mapper<ApiTradingPerformanceResponse, FundTradingPerformance> {
    override fun mapTo(from: ApiTradingPerformanceResponse) = FundTradingPerformance(
        from.result.run {
            FundTradingPerformance.TradingPerformance(
                profitPercentage, averageProfit, averageProfitDuration, lossPercentage, averageLoss, averageLossDuration
            )
        }
    )
}
