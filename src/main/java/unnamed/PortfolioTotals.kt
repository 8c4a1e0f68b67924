/*
 * Immutable BigDecimal totals of a portfolio's equity, profit and return, both net and gross.
 */
package unnamed

import java.math.BigDecimal

data class PortfolioTotals(
    val totalNetEquity: BigDecimal,
    val totalNetProfit: BigDecimal,
    val totalNetReturn: BigDecimal,
    val totalGrossEquity: BigDecimal,
    val totalGrossProfit: BigDecimal,
    val totalGrossReturn: BigDecimal
)
