/*
 * Pairs an action with a reason. Each enum parses strings by exact name and falls back to UNKNOWN
 * for any text it does not recognise.
 */
package unnamed

data class FundRestriction(
    val action: FundAction,
    val reason: FundReason
) {

    enum class FundAction {
        JOIN_REQUEST,
        START_INVESTMENT,
        UNKNOWN;

        companion object {
            /**
             * Built once from values(), mapping each constant's name to the constant.
             */
            private val enumMap = values().associateBy(FundAction::name)

            fun fromString(action: String): FundAction {
                // Matching is case-sensitive, so "join_request" gives UNKNOWN.
                return enumMap[action] ?: UNKNOWN
            }
        }
    }

    enum class FundReason {
        MAX_INVESTMENT_AMOUNT_REACHED,
        AUM_EXCEEDED,
        MIN_EQUITY,
        TRL_NOT_HIGH_EQUITY_ALLOCATION,
        UNKNOWN;

        companion object {
            private val enumMap = values().associateBy(FundReason::name)

            fun fromString(reason: String): FundReason {
                return enumMap[reason] ?: UNKNOWN
            }
        }
    }
}
