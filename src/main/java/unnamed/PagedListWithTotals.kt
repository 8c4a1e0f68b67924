/*
 * A page of investment items with active and stopped counts, both defaulting to zero.
 */
package unnamed

class PagedListWithTotals(
    total: Int,
    data: List<InvestmentListItem>,
    val totals: Totals
) : PagedResult<InvestmentListItem>(total, data) {
    class Totals(val active: Int = 0, val stopped: Int = 0)
}
