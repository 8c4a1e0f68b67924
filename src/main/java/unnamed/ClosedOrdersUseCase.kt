/*
 * Singleton use case that fetches one page of closed orders for an investment through
 * InvestmentApi and wraps the response in PagedResult2. Params supplies the investment id, offset
 * and limit for the Order.Filter, and passes the lifecycle owner, loading flag and visibility flag
 * up to ExecutionConfig.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class ClosedOrdersUseCase @Inject constructor(private val repository : InvestmentApi) :
    UseCase2<PagedResult2, ClosedOrdersUseCase.Params>() {

    override val name = "history_orders"

    override fun buildUseCase(params: Params): Single<PagedResult2> =
        repository.getClosedOrders(
            params.investmentId,
            Order.Filter(params.offset, params.limit)
        ).map {
            // Total, page data and end-of-list flag are copied unchanged from the API response.
            PagedResult2(it.total, it.data, it.endOfList)
        }

    class Params(
        val investmentId: Long,
        val offset: Int,
        val limit: Int,
        lifeCycleOwner: LifecycleOwner2,
        withLoading: Boolean = true,
        isExecuteWhileVisible: Boolean = false
    ) : ExecutionConfig(lifeCycleOwner, withLoading, isExecuteWhileVisible)

}
