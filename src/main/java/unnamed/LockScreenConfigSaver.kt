/*
 * Saves a lock screen configuration to the store after stamping it with the device's current
 * fingerprint availability. execute returns a Single that writes nothing until it is subscribed,
 * and then runs on the RxJava io scheduler. On an error from the map or store step, the stream
 * emits the configuration the store held when execute was called.
 */
package unnamed

import android.app.Application
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LockScreenConfigSaver @Inject constructor(
    private val app: Application,
    private val lockScreenState: LockScreenStore,
    @Named private val logger: Logger
) {

    fun execute(newConfig: LockScreenConfiguration, forceRefresh: Boolean = true): Single<LockScreenConfiguration> {
        logger.d("save newValue $newConfig isFingerprintAvailable=${isFingerprintAvailable()}")
        // Returned instead of the new configuration when saving fails
        val currentConfig = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        return Single
            .just(newConfig)
            .map {
                it.withFingerprintAvailable()
            }
            .doOnSuccess {
                // forceRefresh is passed through to the store; it defaults to true.
                lockScreenState.configuration.setValue(it, forceRefresh)
                logger.d("save newValue success $it")
            }
            .onErrorResumeNext {
                Single.just(currentConfig)
            }.doOnError {
                logger.e("save newValue failed with error $it")
            }
            .subscribeOn(Schedulers.io())
    }


    private fun isFingerprintAvailable(): Boolean {
        return FingerprintUtils.isFingerprintAvailable(app)
    }


    /**
     * Both flags take the same check, so a device without fingerprint support always saves
     * canUseFingerprint as false.
     */
    private fun LockScreenConfiguration.withFingerprintAvailable(): LockScreenConfiguration {
        return copy(isFingerprintAvailable = isFingerprintAvailable(), canUseFingerprint = isFingerprintAvailable())
    }

}
