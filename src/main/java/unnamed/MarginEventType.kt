/*
 * Converts margin event strings to constants through a lookup map built once from each constant's
 * value; matching is exact, so "mm_auto" gives MM_AUTO while "MM" or an unlisted string gives
 * UNKNOWN.
 */
package unnamed

enum class MarginEventType(val value: String) {
    MM("mm"),
    MM_AUTO("mm_auto"),
    MM_DECLINED("mm_declined"),
    MM_ARCHIVED("mm_archived"),
    STOP_OUT("stop_out"),
    USER("user"),
    UNKNOWN("unknown");

    companion object {
        private val enumMap = MarginEventType.values().associateBy { it.value }

        fun fromString(type: String) = enumMap[type] ?: UNKNOWN
    }
}
