package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the transaction repository.
 *
 * @throws [IllegalStateException] if the transaction repository has not been initialized.
 */
val syncTransactions: suspend CoroutineScope.() -> Unit = {
    val repository = checkNotNull(TransactionRepositoryHolder.defaultStore) {
        "You can't access the transaction repository if you don't initialize it!"
    }
    repository.sync()
}
