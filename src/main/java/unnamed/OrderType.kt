/*
 * from ignores case, so "BUY" and "Buy" both give BUY; null or unmatched strings give UNKNOWN.
 */
package unnamed

/** The side of an order as the API names it ("buy"/"sell"); any other value is UNKNOWN. */
enum class OrderType(val value: String) {
    BUY("buy"),
    SELL("sell"),
    UNKNOWN("unknown");

    companion object {
        fun from(value: String?): OrderType = values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
