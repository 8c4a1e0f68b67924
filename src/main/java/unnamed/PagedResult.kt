package unnamed

/**
 * One page of results together with the total item count.
 */
open class PagedResult<out T : Any>(
        val total: Int,
        val data: List<T>
)
