/*
 * Converts verification status strings to constants through a lookup map built once; matching is
 * exact, so "APPROVED" resolves directly, while "approved" or any unlisted string becomes UNKNOWN.
 */
package unnamed

enum class VerificationStatus(val status: String) {
    NOT_STARTED("NOT_STARTED"),
    NOT_RECEIVED("NOT_RECEIVED"),
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    APPROVED("APPROVED"),
    UNKNOWN("UNKNOWN");

    companion object {
        private val enumMap = VerificationStatus.values().associateBy { it.status }

        fun fromString(status: String) = enumMap[status] ?: UNKNOWN
    }
}
