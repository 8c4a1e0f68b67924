/*
 * Reads the stored configuration, copies it with the new lock state and zero failed attempts, and
 * returns the saver's Single.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Puts the lock screen into a new state: the stored configuration with the new lock state and a fresh
 * count of failed attempts (the limit is per lock), saved.
 */
class SaveLockScreenStateUseCase @Inject constructor(
    private val lockScreenState: LockScreenStore,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    @Named private val logger: Logger
) {

    /**
     * The parameter shadows the store field of the same name, so the store is reached as
     * this.lockScreenState.
     */
    fun execute(lockScreenState: UnlockState): Single<LockScreenConfiguration> {
        logger.d("save lock state $lockScreenState")
        // Nothing stored means starting from EMPTY.
        val current = this.lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        return saveLockScreenConfigUseCase.execute(current.copy(lockState = lockScreenState, passAttemptsCount = 0))
    }
}
