/*
 * Sealed, so a when expression over it is exhaustive with FundDetails, InvestmentDetails and
 * Unhandled.
 */
package unnamed

/**
 * Where a push asks to go: a fund's or an investment's details, or nowhere known.
 */
sealed class NavigationTarget {
    data class FundDetails(val fundId: String) : NavigationTarget()
    data class InvestmentDetails(val investmentId: String) : NavigationTarget()
    object Unhandled : NavigationTarget()
}
