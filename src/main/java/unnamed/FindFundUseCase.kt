/*
 * Looks up a fund by its code through FundApi.connect and emits a Long; the params also pass a
 * lifecycle owner to ExecutionConfig.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class FindFundUseCase @Inject constructor(
    private val fundRepository: FundApi
) : UseCase2<Long, FindFundUseCase.FindFundParams>() {

    override val name: String = "find_fund"

    override fun buildUseCase(params: FindFundParams): Single<Long> {
        return fundRepository.connect(params.code)
    }

    data class FindFundParams(
        val code: String,
        val owner: LifecycleOwner2
    ) : ExecutionConfig(owner)

}
