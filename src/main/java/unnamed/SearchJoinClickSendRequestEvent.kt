package unnamed

import java.math.BigDecimal

data class SearchJoinClickSendRequestEvent(
    private val fundId: Long,
    private val minInvest: BigDecimal,
    private val performanceFee: Double,
    private val screenName: ScreenName
) : AnalyticsEvent2(
    AnalyticsEvent.CLICK_SEND_REQUEST, screenName
) {

    override fun createParams(): Map<String, Any> {
        super.createParams()
        // The fee is sent as text with a percent sign, so 2.5 becomes "2.5%"; these entries
        // replace any same-named keys the base call put in params.
        params.putAll(
            mapOf(
                FUND_ID to fundId,
                MINIMUM_INVESTMENT to minInvest,
                PERFORMANCE_FEE to "$performanceFee%"
            )
        )
        return params
    }

    private companion object {
        const val FUND_ID = "fund_id"
        const val MINIMUM_INVESTMENT = "minimum_investment"
        const val PERFORMANCE_FEE = "performance_fee"
    }
}
