/*
 * Loads one page of a given investment's open orders and rewraps the response as a PagedResult2
 * with its total, items and end-of-list flag. The caller drives paging by moving offset forward by
 * limit on each request.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class OpenOrdersUseCase @Inject constructor(
    private val repository: InvestmentApi
) : UseCase2<PagedResult2, OpenOrdersUseCase.Params>() {
    override val name: String = "open_orders"
    override fun buildUseCase(params: Params): Single<PagedResult2> {
        // offset and limit map to the filter's skip and take, so offset counts items, not pages.
        return repository.getOpenOrders(
            id = params.investmentId,
            filter = Order.Filter(
                skip = params.offset,
                take = params.limit
            )
        ).map { page ->
            PagedResult2(page.total, page.data, page.endOfList)
        }
    }

    class Params(
        val investmentId: Long,
        val offset: Int,
        val limit: Int,
        lifeCycleOwner: LifecycleOwner2,
        withLoading: Boolean = true,
        isExecuteWhileVisible: Boolean = false
    ) : ExecutionConfig(
        lifeCycleOwner = lifeCycleOwner,
        withLoading = withLoading,
        isExecuteWhileVisible = isExecuteWhileVisible
    )
}
