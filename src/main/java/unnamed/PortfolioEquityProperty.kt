/*
 * Property event that reports portfolio equity as a whole-number string under the field's tag.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

data class PortfolioEquityProperty(
    private val portfolioEquity: BigDecimal
) : PropertyEvent(InvestorField.PORTFOLIO_EQUITY) {
    override fun createParams(): Map<String, Any?> {
        // Rounds half up to zero decimals without exponent notation, so 1234.5 becomes "1235" and
        // 1E+3 becomes "1000".
        return mapOf(
            propertyType.tag to portfolioEquity
                .setScale(0, RoundingMode.HALF_UP)
                .toPlainString()
        )
    }
}
