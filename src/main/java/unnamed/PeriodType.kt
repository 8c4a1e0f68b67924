/*
 * Period types, read from JSON through SerializedName or from strings through fromString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Типы периодов
 */
enum class PeriodType(val type: String) {

    @SerializedName("trading_period")
    TRADING_PERIOD("trading_period"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Unmatched strings fall back to UNKNOWN rather than null.
         */
        fun fromString(type: String): PeriodType = ENUM_MAP[type] ?: UNKNOWN

        private val ENUM_MAP = values().associateBy { it.type }
    }
}
