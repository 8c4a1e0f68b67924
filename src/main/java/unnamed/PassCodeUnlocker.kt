/*
 * Unlocks the lock screen with a pass code. The decryptor turns the code into a stored token and
 * its encryption parameters. The token is refreshed and encrypted again with those same
 * parameters, and then the next lock state is saved. Any failure in this chain goes to
 * handleError, which either counts a failed attempt or clears all data. All of it is subscribed on
 * the io scheduler.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.UnlockState as LockState

class PassCodeUnlocker @Inject constructor(
    private val lockScreenState: LockScreenStore,
    private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
    private val passCodeUpdateAttemptsUseCase: PassCodeUpdateAttemptsUseCase,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val encryptAndSaveTokenUseCase: EncryptAndSaveTokenUseCase,
    private val passCodeDecryptUseCase: PassCodeTokenDecryptor,
    @Named private val logger: Logger
) {

    /**
     * Emits the configuration returned by saving the next lock state or, on error, the one from
     * the attempt counter or the data clear.
     */
    fun execute(passCode: String): Single<LockScreenConfiguration> {
        logger.d("decrypt and unlock")
        // nextLockState is read here, while execute builds the chain, not after the refreshed
        // token has been saved.
        return passCodeDecryptUseCase.execute(passCode)
            .flatMapCompletable { refreshAndSave(it.decryptedText, it.encryptionParams) }
            .andThen(saveLockScreenStateUseCase.execute(nextLockState))
            .onErrorResumeNext {
                logger.e("decrypt and unlock error $it")
                handleError(it)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun refreshAndSave(
        oldToken: String,
        encryptionParams: EncryptionParams
    ): Completable {
        return refreshTokenUseCase.execute(oldToken)
            .flatMapCompletable {
                encryptAndSaveTokenUseCase.execute(it, encryptionParams)
            }
    }

    private fun handleError(error: Throwable): Single<LockScreenConfiguration> = when {
        // A wrong pass code updates the attempt count, and if that update itself fails, all data
        // is cleared instead.
        ErrorClassifier.shouldReenterPassCode(error) ->
            passCodeUpdateAttemptsUseCase.execute()
                .onErrorResumeNext { clearDataOnSignedOutUseCase.execute() }
        ErrorClassifier.hasMissingOrInvalidToken(error)
                || ErrorClassifier.hasMissingOrInvalidEncryptionData(error) ->
            clearDataOnSignedOut()
        else -> {
            logger.e("decrypt and unlock UNEXPECTED NOT HANDLED error $error")
            clearDataOnSignedOut()
        }
    }

    private fun clearDataOnSignedOut(): Single<LockScreenConfiguration> {
        return clearDataOnSignedOutUseCase.execute()
    }

    private val nextLockState: LockState
        get() {
            // With no stored configuration, EMPTY is used. Failed maps to Pending, Empty to Open,
            // and every other state to Minimal.
            val configuration = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
            return when (configuration.lockState) {
                is LockState.Failed -> LockState.Pending
                is LockState.Empty -> LockState.Open
                is LockState.Idle -> LockState.Minimal
                else -> LockState.Minimal
            }
        }
}
