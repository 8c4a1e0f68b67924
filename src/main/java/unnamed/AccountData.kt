/*
 * Sealed result of an account check: unrestricted, enough for the minimum investment (with the
 * account and its fund bounds), or not enough (with the limits).
 */
package unnamed

import java.math.BigDecimal

sealed class AccountData {
    class Unrestricted : AccountData() {
        /**
         * Unrestricted holds no state, so any two instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int = javaClass.hashCode()
    }

    data class EnoughForMinInvestment(val account: UserAccount, val bounds: FundBounds) : AccountData()
    data class NotEnoughForMinInvestment(val minInvestment: BigDecimal, val maxAccountBalance: BigDecimal) : AccountData()
}
