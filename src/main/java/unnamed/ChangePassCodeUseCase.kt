/*
 * Changes the pass code through one Rx Single on the io scheduler. It decrypts the stored token
 * with the old pass code and refreshes that token. It then saves the result under the new pass
 * code, disables biometry and marks the lock screen enabled. A failure at any step switches to
 * clearing all data.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class ChangePassCodeUseCase @Inject constructor(
    private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
    private val passCodeSetUseCase: PassCodeSaver,
    private val passCodeDecryptUseCase: PassCodeTokenDecryptor,
    private val biometryDisableUseCase: BiometryDisableUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    @Named private val logger: Logger
) {
    private fun clearDataOnSignedOut(): Single<LockScreenConfiguration> = clearDataOnSignedOutUseCase.execute()

    fun execute(oldPassCode: String, newPassCode: String): Single<LockScreenConfiguration> {
        logger.d("change passCode")
        // Each step starts only after the previous one succeeds. onErrorResumeNext sits before
        // doOnError, so the error log fires only if clearing the data also fails. When clearing
        // succeeds, doOnSuccess logs success even though the change failed.
        return passCodeDecryptUseCase.execute(passCode = oldPassCode)
            .flatMap { refreshTokenUseCase.execute(refreshToken = it.decryptedText) }
            .flatMap { passCodeSetUseCase.execute(refreshToken = it, passCode = newPassCode) }
            .flatMap { biometryDisableUseCase.execute() }
            .flatMap { saveLockScreenStateUseCase.execute(lockScreenState = UnlockState.Enabled) }
            .onErrorResumeNext { clearDataOnSignedOut() }
            .doOnError { logger.e("change passCode failed with error $it") }
            .doOnSuccess { logger.d("change passCode succeed") }
            .subscribeOn(Schedulers.io())
    }
}
