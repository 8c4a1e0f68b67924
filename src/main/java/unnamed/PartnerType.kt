/*
 * fromString matches constant names ignoring case; "trader" gives TRADER, while null or unknown
 * text gives UNKNOWN.
 */
package unnamed

/** The kind of a legal entity of a country: the trading company or a partner. */
enum class PartnerType {
    TRADER, PARTNER, UNKNOWN;

    companion object {
        fun fromString(type: String?): PartnerType = values().firstOrNull { it.name.equals(type, true) } ?: UNKNOWN
    }
}
