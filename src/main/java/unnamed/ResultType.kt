/*
 * Parses result type strings into enum values, and any unrecognised string falls back to UNKNOWN.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class ResultType(
    val type: String
) {

    @SerializedName("performance")
    PERFORMANCE("performance"),

    UNKNOWN("unknown");

    companion object {

        private val ENUM_MAP = values().associateBy { it.type }

        fun fromString(type: String): ResultType {
            return ENUM_MAP[type] ?: UNKNOWN
        }
    }
}
