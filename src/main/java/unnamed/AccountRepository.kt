/*
 * Contract for loading all of the user's accounts, delivered as one RxJava Single.
 */
package unnamed

import io.reactivex.rxjava3.core.Single

/** The user's trading accounts with their balances. */
interface AccountRepository {
    fun getUserAccounts(): Single<List<UserAccount>>
}
