/*
 * Sets up a pass code. It derives a secret key from the pass code with a fresh salt and IV, then
 * has the encrypt-and-save use case store the refresh token with those parameters. It then saves a
 * lock-screen configuration marked as having a pass code. Any failure in that chain is replaced by
 * the result of clearing all data, and the chain is subscribed on the IO scheduler.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.PassCodeSaver2 as PassCodeEncryptAndSaveUseCase

class PassCodeSaver @Inject constructor(
    private val encryptionToolkit: CryptoHelper,
    private val lockScreenState: LockScreenStore,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
    private val passCodeEncryptAndSaveUseCase: PassCodeEncryptAndSaveUseCase,
    @Named private val logger: Logger
) {

    private fun clearDataOnSignedOut(): Single<LockScreenConfiguration> {
        return clearDataOnSignedOutUseCase.execute()
    }

    /**
     * A Token lock state becomes Queued when a fingerprint is available but not yet set, and Known
     * otherwise; other states are kept. A missing configuration starts from EMPTY.
     */
    private fun getNewConfig(): LockScreenConfiguration {
        val config = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        val newState = when {
            config.lockState is UnlockState.Token ->
                if (config.isFingerprintAvailable && !config.isFingerprintSet) UnlockState.Queued
                else UnlockState.Known
            else -> config.lockState
        }
        // The pass code is marked as set.
        return config.copy(
            isPasscodeSet = true,
            lockState = newState
        )
    }

    fun execute(refreshToken: String, passCode: String): Single<LockScreenConfiguration> {
        logger.d("set passCode")
        val salt = encryptionToolkit.generateSalt()
        val iv = encryptionToolkit.generateIv()
        val secretKey = encryptionToolkit.generateKey(passCode, salt)
        val keyParams = KeyParams(secretKey, false)
        val saltIvParams = SaltIvParams(salt, IvParameterSpec(iv))
        // getNewConfig() runs here, while the chain is built and before encryption starts, so it
        // reads the configuration as it is when execute is called.
        return passCodeEncryptAndSaveUseCase.execute(refreshToken, EncryptionParams(keyParams, saltIvParams))
            .andThen(saveLockScreenConfigUseCase.execute(getNewConfig()))
            .onErrorResumeNext { clearDataOnSignedOut() }
            .doOnError { logger.e("set passCode failed with error $it") }
            .doOnSuccess { logger.d("set passCode succeed") }
            .subscribeOn(Schedulers.io())
    }
}
