/*
 * Use case named "get_balance" that loads the user's accounts from the repository and emits the
 * first one. It ignores the execution config.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class GetBalanceUseCase @Inject constructor(
	private val repository: AccountRepository,
) : UseCase2<UserAccount, ExecutionConfig>() {

	override val name = "get_balance"

	override fun buildUseCase(params: ExecutionConfig): Single<UserAccount> {
		val gb = repository.getUserAccounts().map {
			// first() throws on an empty list, so the Single then fails with
			// NoSuchElementException.
			it.first()
		}
		return gb
	}
}
