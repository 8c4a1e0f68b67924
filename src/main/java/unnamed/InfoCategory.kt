/*
 * Category ids map to enum constants, with a lookup table built once from all values.
 */
package unnamed

public enum class InfoCategory(val id: String) {

    EMAIL(id = "email"),
    PHONE(id = "phone"),
    PERSONAL_INFO(id = "personal_info"),
    ECONOMIC_PROFILE(id = "economic_profile"),
    POI(id = "poi"),
    POR(id = "por");

    companion object {

        private val enumMap = InfoCategory.values().associateBy { it.id }

        /**
         * The match is exact and case-sensitive, and an unknown id gives null.
         */
        fun fromString(id: String) = enumMap[id]
    }
}
