/*
 * Loads one page of active investments with their totals and records those totals in the shared
 * InvestmentState. As a singleton, it keeps one repository and one state for all callers. Each
 * call passes its paging and execution settings in Params.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class GetActiveInvestmentsUseCase @Inject constructor(
    private val repository: InvestmentApi,
    private val state: InvestmentState
) : UseCase2<PagedListWithTotals, GetActiveInvestmentsUseCase.Params>() {
    override val name = "active_investments"

    /**
     * Asks only for ACTIVE investments; on success the totals are stored in the shared state.
     */
    override fun buildUseCase(params: Params): Single<PagedListWithTotals> {
        return repository.getInvestments(params.offset, params.limit, ServerStatus.ACTIVE)
            .doOnSuccess { state.totals.setValue(it.totals) }
    }

    /**
     * By default the call shows loading and is not limited to running while visible.
     */
    class Params(val offset: Int, val limit: Int, lifeCycleOwner: LifecycleOwner2, withLoading: Boolean = true, isExecuteWhileVisible: Boolean = false) :
        ExecutionConfig(
            lifeCycleOwner,
            withLoading,
            isExecuteWhileVisible
        )
}
