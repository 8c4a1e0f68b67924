/*
 * Models a per-symbol proportion breakdown ordered by volume or by order count, where each order
 * supplies its own API query string.
 */
package unnamed

class SymbolBreakdown(
    val total: Int,
    val orderedBy: BreakdownOrder,
    val result: List<BreakdownSlice>
) {
    class BreakdownSlice(
        val symbol: String,
        val legend: String,
        val proportion: Float,
        val symbols: List<String>? = null
    ) {
        /**
         * True only when symbol exactly equals OTHER, compared case-sensitively.
         */
        val isOther = symbol == OTHER

        companion object {
            const val OTHER = "OTHER"
        }
    }

    enum class BreakdownOrder(
        val apiQueryValue: String
    ) {
        VOLUME("by_volume"),
        ORDERS_COUNT("by_orders_number")
    }

    companion object {
        /**
         * Negative sentinel for total, distinct from any real count.
         */
        const val LOADING_TOTAL = -1
    }
}
