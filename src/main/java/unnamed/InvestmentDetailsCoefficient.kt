/*
 * Value type for coefficient change data; Reason maps server strings to constants, and unmatched
 * input leaves reason null.
 */
package unnamed

import java.util.Date

/**
 * Why and when the copy coefficient of an investment last changed, its value and the one before
 * (null when it never changed); an unknown reason is null.
 */
data class InvestmentDetailsCoefficient(
    val reason: Reason?,
    val lastChange: Date,
    val value: Double,
    val previousValue: Double?,
    val significantChange: Boolean,
) {

    enum class Reason(val value: String) {
        TRADER_DEPOSIT("trader_deposit"),
        TRADING_PERIOD("trading_period"),
        STOPOUT("stopout");

        companion object {
            /**
             * Linear match on the exact string; null, a different case such as "Stopout" or
             * unknown text all give null.
             */
            fun fromString(value: String?) = values().firstOrNull { it.value == value }
        }
    }
}
