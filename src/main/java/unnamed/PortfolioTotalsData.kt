/*
 * Portfolio totals read from JSON, where each snake_case key maps to a BigDecimal property, with
 * net and gross each having equity, profit and return.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PortfolioTotalsData(
        @SerializedName("total_net_equity")
        val totalNetEquity: BigDecimal,
        @SerializedName("total_net_profit")
        val totalNetProfit: BigDecimal,
        @SerializedName("total_net_return")
        val totalNetReturn: BigDecimal,
        @SerializedName("total_gross_equity")
        val totalGrossEquity: BigDecimal,
        @SerializedName("total_gross_profit")
        val totalGrossProfit: BigDecimal, @SerializedName("total_gross_return") val totalGrossReturn: BigDecimal
)
