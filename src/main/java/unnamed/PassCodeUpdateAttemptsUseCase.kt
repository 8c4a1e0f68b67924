/*
 * Adds one to the stored failed-attempt count and either saves the copy through
 * LockScreenConfigSaver or fails once the count reaches the store's passCodeAttemptsCount;
 * SaveLockScreenStateUseCase sets it back to zero.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Counts one wrong passcode or fingerprint: the configuration is saved with one more failed
 * attempt and its lock state kept. The attempt that reaches the remote-config limit fails with
 * InvalidAttemptsExceededException instead, and the callers then clear all data (signed out).
 */
class PassCodeUpdateAttemptsUseCase @Inject constructor(
    private val lockScreenState: LockScreenStore,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    @Named private val logger: Logger
) {

    fun execute(): Single<LockScreenConfiguration> {
        // No stored configuration means starting from EMPTY.
        val configuration = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        val attempts = configuration.passAttemptsCount + 1
        logger.d("wrong attempt $attempts of ${lockScreenState.passCodeAttemptsCount}")
        // Example with a limit of 5: stored 3 gives 4, which is saved; stored 4 gives 5, which
        // fails and saves nothing.
        if (attempts >= lockScreenState.passCodeAttemptsCount) {
            return Single.error(InvalidAttemptsExceededException())
        }
        return saveLockScreenConfigUseCase.execute(configuration.copy(passAttemptsCount = attempts))
    }
}
