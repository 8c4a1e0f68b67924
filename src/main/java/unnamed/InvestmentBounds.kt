/*
 * Amount limits for the investment start screen, with aliases, currency-formatted text for each
 * and a conversion to FundBounds. Exactness uses compareTo, so min 100.00 and max 100 count as one
 * amount.
 */
package unnamed

import java.math.BigDecimal

/**
 * What the start screen checks an amount against: the fund's min and max investment and the
 * balance of the account that can pay it.
 */
data class InvestmentBounds(
    val balance: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal
) {
    /**
     * Aliases of the constructor values under longer names.
     */
    val accountBalance: BigDecimal get() = balance
    val minInvestment: BigDecimal get() = min
    val maxInvestment: BigDecimal get() = max

    /** Min equal to max: only one amount can be invested. */
    val isExactInvestment: Boolean get() = min.compareTo(max) == 0

    /**
     * Formatted anew on each read, not cached.
     */
    val balanceWithCurrency: CharSequence get() = AmountFormatter.formatAmountWithCurrency(balance)
    val minWithCurrency: CharSequence get() = AmountFormatter.formatAmountWithCurrency(min)
    val maxWithCurrency: CharSequence get() = AmountFormatter.formatAmountWithCurrency(max)

    /**
     * The balance is left out; FundBounds gets only min and max.
     */
    fun toFundBounds(): FundBounds = FundBounds(min = min, max = max)
}
