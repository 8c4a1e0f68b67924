/*
 * Analytics event for creating an investment, recorded under CREATE_INVESTMENT.
 */
package unnamed

import java.math.BigDecimal

data class StartInvestingCreateInvestmentEvent(
  private val investmentId: Long,
  private val fundId: Long,
  private val amount: BigDecimal,
  private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CREATE_INVESTMENT, screenName) {

  /**
   * Calls super first, then adds the investment id, fund id and amount to the inherited params
   * map.
   */
  override fun createParams(): Map<String, Any?> {
    super.createParams()
    params["investment_id"] = investmentId
    params["fund_id"] = fundId
    params["amount"] = amount
    return params
  }
}
