/*
 * Fetches one Investment by id from InvestmentRepository under the name investment_details, as a
 * single injected instance. Params holds the id and passes the lifecycle owner and flags, which
 * default to withLoading true and isExecuteWhileVisible false, to ExecutionConfig.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class GetInvestmentDetailsUseCase @Inject constructor(
    private val repository: InvestmentRepository
) : UseCase2<Investment, GetInvestmentDetailsUseCase.Params>() {

    override val name: String = "investment_details"

    override fun buildUseCase(params: Params): Single<Investment> {
        return repository.getDetails(params.investmentId)
    }

    class Params(
        val investmentId: Long,
        lifeCycleOwner: LifecycleOwner2,
        withLoading: Boolean = true,
        isExecuteWhileVisible: Boolean = false
    ) : ExecutionConfig(lifeCycleOwner, withLoading, isExecuteWhileVisible)
}
