/*
 * Copies the six net and gross totals into PortfolioTotals, relying on the constructor's argument
 * order.
 */
package unnamed

object PortfolioSummaryMapper : Mapper<PortfolioTotalsData, PortfolioTotals> {
    override fun mapTo(from: PortfolioTotalsData): PortfolioTotals = PortfolioTotals(
        from.totalNetEquity,
        from.totalNetProfit,
        from.totalNetReturn,
        from.totalGrossEquity,
        from.totalGrossProfit,
        from.totalGrossReturn,
    )
}
