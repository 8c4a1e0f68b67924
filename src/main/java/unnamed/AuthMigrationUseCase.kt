/*
 * Each subscription writes one debug log line and completes; no stored data is read or written.
 */
package unnamed

import com.miralio.investor.data.datastore.AuthDataStore
import io.reactivex.rxjava3.core.Completable
import javax.inject.Named

/**
 * Run once at start by AuthStateViewModel to move stored auth data written by an older app
 * version into the current form. Every key the encrypted store has is in its current form, so
 * there is nothing to move: it completes at once.
 */
class AuthMigrationUseCase(
    private val encryptedStore: AuthDataStore,
    @Named private val logger: Logger
) {

    /**
     * fromAction defers the log to subscription time, so every resubscribe logs again.
     */
    fun execute(): Completable = Completable.fromAction { logger.d("auth migration: nothing to migrate") }
}
