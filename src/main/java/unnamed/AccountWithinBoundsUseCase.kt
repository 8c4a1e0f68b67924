/*
 * Checks whether any of the user's accounts can cover a fund's minimum investment. It fetches the
 * fund's bounds and the user's accounts in parallel on the IO scheduler and combines them once
 * both arrive, giving one of three AccountData cases.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

@Singleton
class AccountWithinBoundsUseCase @Inject constructor(
    private val fundRepository: FundApi,
    private val balanceRepository: AccountRepository
) : UseCase2<AccountData, AccountWithinBoundsUseCase.Params>() {
    override val name: String = "account_within_bounds"
    override fun buildUseCase(params: Params): Single<AccountData> {
        return Single.zip(
            fundRepository.getBounds(params.fundId).subscribeOn(Schedulers.io()),
            balanceRepository.getUserAccounts().subscribeOn(Schedulers.io())
        ) { bounds, accounts ->
            val account = accounts.firstOrNull { it.balance >= bounds.min }
            when {
                // The first account in list order whose balance reaches the minimum is picked, not
                // the one with the highest balance.
                account != null -> AccountData.EnoughForMinInvestment(
                    account = account,
                    bounds = bounds
                )
                else -> {
                    // With no qualifying account, the largest balance is kept only if positive, so
                    // an empty list or only non-positive balances give null.
                    val highestAmount = accounts.maxByOrNull { it.balance }?.balance?.takeIf { it.isPositive() }
                    when (highestAmount) {
                        null -> AccountData.Unrestricted()
                        else -> AccountData.NotEnoughForMinInvestment(
                            minInvestment = bounds.min,
                            maxAccountBalance = highestAmount
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the fund id to the execution settings; loading is shown by default and the use case
     * does not wait for visibility.
     */
    class Params(
        val fundId: Long,
        lifeCycleOwner: LifecycleOwner2,
        withLoading: Boolean = true,
        isExecuteWhileVisible: Boolean = false
    ) : ExecutionConfig(
        lifeCycleOwner = lifeCycleOwner,
        withLoading = withLoading,
        isExecuteWhileVisible = isExecuteWhileVisible
    )
}
