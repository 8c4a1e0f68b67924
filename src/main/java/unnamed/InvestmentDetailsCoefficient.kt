package unnamed

import java.util.Date

/** Why and when the copy coefficient of an investment last changed; an unknown reason is null. */
data class InvestmentDetailsCoefficient(val reason: Reason?, val lastChange: Date) {

    enum class Reason(val value: String) {
        TRADER_DEPOSIT("trader_deposit"),
        TRADING_PERIOD("trading_period"),
        STOPOUT("stopout");

        companion object {
            fun fromString(value: String?) = values().firstOrNull { it.value == value }
        }
    }
}
