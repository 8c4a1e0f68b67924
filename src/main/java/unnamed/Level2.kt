/*
 * Four levels keyed by lowercase group text; fromString is case-sensitive, so "High" or any
 * unlisted text yields UNKNOWN.
 */
package unnamed

enum class Level2(val group: String) {

    LOW("low"),
    MEDIUM("medium"),
    HIGH("high"),
    UNKNOWN("unknown");

    companion object {

        private val enumMap = values().associateBy(Level2::group)

        fun fromString(type: String) = enumMap[type] ?: UNKNOWN
    }
}
