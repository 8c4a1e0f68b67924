/*
 * Singleton repository that fetches user accounts from the API, maps them with
 * TradingAccountMapper and caches the list in UserAccountsStore. If the request or the mapping
 * fails, it clears the cached value.
 */
package unnamed

import com.miralio.investor.data.store.user.UserAccountsStore
import dagger.Lazy
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAccountsRepository @Inject constructor(
    private val api: Lazy<FundApi2>,
    private val userState: UserAccountsStore
) : BaseRepository(),
    AccountRepository {

    override fun getUserAccounts(): Single<List<UserAccount>> {
        return api.get().getUserAccounts()
            .map { TradingAccountMapper.mapTo(it.result) }
            .doOnSuccess { userState.accounts.setValue(it) }
            .doOnError { userState.accounts.clearValue() }
    }
}
