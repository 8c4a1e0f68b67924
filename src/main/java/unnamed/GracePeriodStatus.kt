/*
 * Grace period states, each keyed by its exact status string.
 */
package unnamed

enum class GracePeriodStatus(val status: String) {
    NOT_STARTED(
        status = "NOT_STARTED",
    ),
    STARTED(
        status = "STARTED",
    ),
    PASSED(
        status = "PASSED",
    ),
    EXPIRED(
        status = "EXPIRED",
    ),
    UNKNOWN(
        status = "UNKNOWN",
    );

    companion object {
        private val enumMap: Map<String, GracePeriodStatus> = values().associateBy { it.status }

        /**
         * Lookup is exact and case-sensitive: "STARTED" gives STARTED, while "started" or an empty
         * string gives UNKNOWN.
         */
        fun fromString(type: String): GracePeriodStatus = enumMap[type] ?: UNKNOWN
    }
}
