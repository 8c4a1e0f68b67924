package unnamed

import java.math.BigDecimal

/**
 * Клик по кнопке пополнения счета.
 *
 * @property currentBalance Текущий баланс.
 * @property screenName Название экрана.
 */
data class ClickDepositButtonEvent(
    private val currentBalance: BigDecimal,
    private val screenName: ScreenName
) : AnalyticsEvent2(AnalyticsEvent.CLICK_DEPOSIT_BUTTON, screenName) {

    override fun createParams(): Map<String, Any> {
        // The base call fills params first, then the balance is added on top of the base entries.
        super.createParams()
        params.putAll(mapOf("current_balance" to currentBalance))
        return params
    }
}
