/*
 * Copies the six totals by position, so the argument order has to match the PortfolioTotals
 * constructor: net equity, profit, return, then the gross ones.
 */
package unnamed

/** The portfolio totals of the API to the domain model. */
object PortfolioTotalsDataMapper : Mapper<PortfolioTotalsData, PortfolioTotals> {
    override fun mapTo(from: PortfolioTotalsData) = PortfolioTotals(
        from.totalNetEquity, from.totalNetProfit, from.totalNetReturn,
        from.totalGrossEquity, from.totalGrossProfit, from.totalGrossReturn
    )
}
