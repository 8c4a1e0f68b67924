/*
 * Maps API type strings to allocation kinds, falling back to UNKNOWN for any unrecognized string.
 */
package unnamed

enum class AllocationType(val type: String) {
  LOT_ALLOCATION("equity_relation"),
  EQUITY_ALLOCATION("equity_allocation"),
  UNKNOWN("unknown");

  companion object {

    private val enumMap = values().associateBy(AllocationType::type)

    fun fromString(type: String) = enumMap[type] ?: UNKNOWN
  }
}
