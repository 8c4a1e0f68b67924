/*
 * Server lifecycle states parsed from string codes, with predicates that group them.
 */
package unnamed

enum class ServerStatus(val code: String) {
    ACTIVE("active"),
    PENDING("pending"),
    STOPPING("stopping"),
    STARTING("starting"),
    STOPPED("stopped"),
    STARTING_COMPLETE("starting_complete"),
    UNKNOWN("unknown");

    /**
     * True for ACTIVE, PENDING and STARTING_COMPLETE, but false for STARTING.
     */
    fun isActiveOrPending(): Boolean = this == ACTIVE || isPendingOrStartingComplete()

    fun isFullyStopped(): Boolean = this == STOPPED

    fun isStopping(): Boolean = this == STOPPING

    fun isPendingOrStartingComplete(): Boolean = this == PENDING || this == STARTING_COMPLETE

    fun isStartingOrStopping(): Boolean = this == STARTING || this == STOPPING

    /**
     * No else branch, so a new constant must be classified here before the code compiles.
     */
    fun isOneOfPendingStates(): Boolean = when (this) {
        PENDING, STOPPING, STARTING, STARTING_COMPLETE -> true
        ACTIVE, STOPPED, UNKNOWN -> false
    }

    companion object {
        private val enumMap = values().associateBy { it.code }

        /**
         * Exact, case-sensitive lookup by code; "Active" or any unlisted value yields UNKNOWN.
         */
        fun fromString(type: String): ServerStatus =
            enumMap[type]
                ?: UNKNOWN
    }
}
