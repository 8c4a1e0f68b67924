/*
 * Keeps the user's account list, starting empty, and waits on its changes: changes without a value
 * are skipped, and the first list holding an account with a balance of at least the threshold
 * yields that account, so a balance of 100 meets a threshold of 100. If the changes end first, the
 * Single fails.
 */
package com.miralio.investor.data.store.user

import com.miralio.investor.data.store.ValueStore
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import io.reactivex.rxjava3.core.Single
import unnamed.UserAccount

@Singleton
class UserAccountsStore @Inject constructor(appConfig: AppConfigProvider) : BaseRetainedContext(appConfig) {

    val accounts: ValueStore<List<UserAccount>> by lazy {
        ValueStore("accounts", listOf<UserAccount>())
    }

    // Waits for the first account list that holds an account with at least the given balance
    fun getFirstAccountWithMinimumBalance(balance: BigDecimal): Single<UserAccount> = accounts.liveChanges
        .filter { it.isNotNull() }
        .map { it.value!! }
        .filter { list -> list.any { it.balance >= balance } }
        .map { list -> list.first { it.balance >= balance } }
        .elementAtOrError(0L)
}
