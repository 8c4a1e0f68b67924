/*
 * Turns a notification string into an enum constant by exact name match.
 */
package unnamed

enum class NotificationType {
    STOPOUT,
    UNKNOWN;

    companion object {
        private val enumMap: Map<String, NotificationType> =
            values().map { it.name to it }.toMap()

        /**
         * Matching is case-sensitive, so "stopout" gives UNKNOWN.
         */
        fun fromString(notification: String): NotificationType = enumMap[notification] ?: UNKNOWN
    }
}
