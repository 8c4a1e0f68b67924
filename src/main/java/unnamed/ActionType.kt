/*
 * Lists two action kinds, each tied to one string.
 */
package unnamed

enum class ActionType(val action: String) {
    FUND_DETAILS("fund_details"),
    INVESTMENT_DETAILS("investment_details");

    companion object {
        /**
         * Matching is exact and case-sensitive; a null or unknown string returns null.
         */
        fun fromString(action: String?): ActionType? {
            return values().find { it.action == action }
        }
    }
}
