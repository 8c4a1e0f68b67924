/*
 * Unlocks the lock screen with biometrics: the supplied cipher decrypts the stored token, the
 * token is refreshed, and the new token is encrypted again with the same encryption parameters
 * before a new lock state is saved. Every failure in that chain goes to handleError, which turns
 * it into a configuration from either the attempt-counting use case or the data-clearing use case.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.crypto.Cipher
import unnamed.DecryptedData as DecryptionResult
import unnamed.ErrorClassifier.hasMissingOrInvalidEncryptionData
import unnamed.ErrorClassifier.hasMissingOrInvalidToken
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class BiometryUnlockUseCase @Inject constructor(
        private val lockScreenState: LockScreenStore,
        private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
        private val refreshTokenUseCase: RefreshTokenUseCase,
        private val biometryDecryptUseCase: BiometryDecryptUseCase,
        private val encryptAndSaveTokenUseCase: EncryptAndSaveTokenUseCase,
        private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
        private val passCodeUpdateAttemptsUseCase: PassCodeUpdateAttemptsUseCase,
        @Named("") private val logger: Logger
) {

    private fun clearDataOnSignedOut(): Single<LockScreenConfiguration> {
        return clearDataOnSignedOutUseCase.execute()
    }

    private fun getNextLockState(): UnlockState {
        val value = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        return when (value.lockState) {
            is UnlockState.Idle -> UnlockState.Minimal
            else -> UnlockState.Minimal
        }
    }

    /**
     * Order matters: an UnlockAttemptException is checked first and only updates the attempt
     * count; token or encryption-data problems clear all data, and so does any unrecognised error
     * after it is logged.
     */
    private fun handleError(throwable: Throwable): Single<LockScreenConfiguration> {
        return when {
            throwable is UnlockAttemptException -> passCodeUpdateAttemptsUseCase.execute()
            hasMissingOrInvalidToken(throwable) -> clearDataOnSignedOut()
            hasMissingOrInvalidEncryptionData(throwable) -> clearDataOnSignedOut()
            else -> {
                logger.e("decrypt and unlock UNEXPECTED NOT HANDLED error $throwable")
                clearDataOnSignedOut()
            }
        }
    }

    /**
     * The refresh must succeed before saving; if it fails, the Completable errors and nothing is
     * encrypted or saved.
     */
    private fun refreshAndSave(oldToken: String, encryptionParams: EncryptionParams): Completable {
        return refreshTokenUseCase.execute(oldToken)
                .flatMapCompletable { token: String ->
                    encryptAndSaveTokenUseCase.execute(token, encryptionParams)
                }
    }

    fun execute(decryptCipher: Cipher): Single<LockScreenConfiguration> {
        logger.d("try to unlock with biometry")
        return biometryDecryptUseCase.execute(decryptCipher)
                .flatMapCompletable { result: DecryptionResult ->
                    refreshAndSave(result.decryptedText, result.encryptionParams)
                }
                .andThen(saveLockScreenStateUseCase.execute(getNextLockState()))
                .doOnError { logger.e(it.stackTraceToString()) }
                .onErrorResumeNext { error: Throwable -> logger.e("decrypt and unlock error $error"); handleError(error) }
                .subscribeOn(Schedulers.io())
    }
}
