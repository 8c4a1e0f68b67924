/*
 * Reports the portfolio return as a property under the tag of InvestorField.PORTFOLIO_RETURN.
 */
package unnamed

import java.math.BigDecimal

/**
 * Sent as a plain string, so values never take exponent form like "1E+3".
 */
data class PortfolioReturnProperty(
    private val portfolioReturn: BigDecimal
) : PropertyEvent(InvestorField.PORTFOLIO_RETURN) {
    /**
     * toPlainString keeps the scale, so 12.50 is sent as "12.50".
     */
    override fun createParams(): Map<String, Any?> = mapOf(propertyType.tag to portfolioReturn.toPlainString())
}
