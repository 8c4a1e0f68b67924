package unnamed

import java.util.Date

/**
 * Доступ к фонду.
 *
 * @property state Статус доступа.
 * @property requestedAt Дата и время запроса доступа.
 * @property repliedAt Дата и время ответа на запрос доступа.
 */
data class FundAccess(
    val state: FundAccessState,
    val requestedAt: Date?,
    val repliedAt: Date?
) {
    /** Статус доступа к фонду. */
    enum class FundAccessState(val value: String) {
        VIEW("view"),
        PENDING("pending"),
        APPROVED("approved"),
        DECLINED("declined"),
        ARCHIVED_BY_PM("archived_by_pm"),
        UNAVAILABLE("unavailable"),
        UNKNOWN("unknown");

        companion object {

            /**
             * Any string with no matching value, including different letter case, maps to UNKNOWN
             * instead of throwing.
             */
            fun fromString(type: String) = enumMap[type] ?: UNKNOWN

            /**
             * Keys are the lowercase wire values, for example "archived_by_pm" maps to
             * ARCHIVED_BY_PM.
             */
            private val enumMap = values().associateBy { it.value }
        }
    }
}
