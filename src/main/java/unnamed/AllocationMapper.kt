/*
 * Converts an AllocationResponse into a SymbolBreakdown, mapping each entry to a slice under the
 * given order.
 */
package unnamed

object AllocationMapper {
    fun mapTo(from: AllocationResponse, orderBy : SymbolBreakdown.BreakdownOrder) : SymbolBreakdown {
        return SymbolBreakdown(
            from.total,
            orderBy,
            from.result.map { mapTo(it) })
    }

    /**
     * Proportion is scaled down, e.g. 25 becomes 0.25f.
     */
    private fun mapTo(from: AllocationEntry): SymbolBreakdown.BreakdownSlice {
        return SymbolBreakdown.BreakdownSlice(
            from.symbol,
            from.legend,
            from.proportion / 100f,
            from.symbols)
    }
}
