/*
 * Fetches a page of stopped investments by offset and limit and, on success, writes the response's
 * totals into the shared InvestmentState. It runs as a singleton UseCase2, with its execution
 * options carried by Params.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class InvestmentsHistoryUseCase @Inject constructor(
    private val repository : InvestmentApi,
    private val state : InvestmentState
) : unnamed.UseCase2<PagedListWithTotals, InvestmentsHistoryUseCase.Params>() {
    override val name = "investments_history"

    override fun buildUseCase(params: Params): Single<PagedListWithTotals> {
        // Totals are written only on success, so a failed request leaves earlier totals unchanged.
        return repository.getInvestments(params.offset, params.limit, ServerStatus.STOPPED)
            .doOnSuccess { state.totals.setValue(it.totals) }
    }

    class Params(val offset: Int, val limit : Int, lifeCycleOwner: unnamed.LifecycleOwner2, withLoading: Boolean = true, isExecuteWhileVisible: Boolean = false) :
        unnamed.ExecutionConfig(
            lifeCycleOwner,
            withLoading,
            isExecuteWhileVisible
        )
}
