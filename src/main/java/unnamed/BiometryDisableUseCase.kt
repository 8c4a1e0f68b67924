/*
 * Turns biometric unlock off. Stored biometry data is cleared first, then an updated lock-screen
 * configuration is saved, and the cipher provider is cleared only after a successful save. Any
 * error in these steps is logged and replaced by the current configuration, so subscribers receive
 * a configuration instead of the error. The work is subscribed on the IO scheduler.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class BiometryDisableUseCase @Inject constructor(
    private val lockScreenState: LockScreenStore,
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    private val biometryCipherGenerator: CipherProvider,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    @Named private val logger: Logger,
) {

    fun execute(): Single<LockScreenConfiguration> {
        logger.d("biometry disable")

        // newConfig is read while the chain is assembled, when execute() is called. It is not read
        // after the biometry data has been cleared.
        return encryptedDataStoreApi
            .clearBiometryData()
            .andThen(saveLockScreenConfigUseCase.execute(newConfig))
            .doOnSuccess {
                biometryCipherGenerator.clear()
            }
            .doOnError {
                logger.e("set fingerprint disabled error $it")
            }
            .onErrorResumeNext {
                // Falls back to the stored configuration, or EMPTY when none is set, so
                // subscribers still get a value after a failure.
                Single.just(lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY)
            }
            .doOnSuccess {
                logger.d("set fingerprint disabled success")
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copies the current configuration with the fingerprint flag off. A Queued lock state becomes
     * Joined, Disabled stays Disabled, and every other state becomes Unlocked.
     */
    private val newConfig: LockScreenConfiguration
        get() {
            val config = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
            return config.copy(
                isFingerprintSet = false,
                lockState = when (config.lockState) {
                    is UnlockState.Queued -> UnlockState.Joined
                    is UnlockState.Disabled -> UnlockState.Disabled
                    else -> UnlockState.Unlocked
                },
            )
        }
}
