/*
 * Kinds of return series, each paired with a lowercase string key in its type property.
 */
package unnamed

enum class InvestmentReturnType(val type: String) {
    RETURN_ROLLING("return_rolling"),
    RETURN_MONTHLY("return_monthly"),
    DRAWDOWN_MONTHLY("drawdown_monthly")
}
