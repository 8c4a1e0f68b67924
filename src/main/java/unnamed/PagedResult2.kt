/*
 * A page of orders that adds an end-of-list flag to the total and data passed to PagedResult.
 */
package unnamed

class PagedResult2(
    total: Int,
    data: List<Order>,
    val endOfList: Boolean
) : PagedResult<Order>(total, data)
