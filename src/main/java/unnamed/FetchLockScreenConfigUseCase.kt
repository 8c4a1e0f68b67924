/*
 * Builds the lock screen configuration from the store's current value, or an empty one, then sets
 * whether a passcode and biometric data exist. Each flag comes from running the matching loader:
 * success sets it true, and any error sets it false, so loader failures never reach the
 * subscriber. The chain runs on the IO scheduler and logs its final result.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class FetchLockScreenConfigUseCase @Inject constructor(
    private val lockScreenState: LockScreenStore,
    private val passCodeDataFetchUseCase: FetchPassCodeUseCase,
    private val biometryDataFetchUseCase: BiometryDataLoader,
    @Named private val logger: Logger,
) {

    fun execute(): Single<LockScreenConfiguration> {
        val fallbackConfig = LockScreenConfiguration.EMPTY
        logger.debug("fetchConfig")
        // Single.just reads the store value once, when execute is called, not at subscription; a
        // null value falls back to EMPTY.
        return Single.just(lockScreenState.configuration.value ?: fallbackConfig)
            .onErrorResumeNext { throwable ->
                logger.debug("fetchConfig onErrorResumeNext $throwable")
                Single.just(fallbackConfig)
            }
            .flatMap { config ->
                passCodeDataFetchUseCase.execute()
                    .map { config.copy(isPasscodeSet = true) }
                    .onErrorResumeNext { throwable -> Single.just(config.copy(isPasscodeSet = false)) }
            }
            .flatMap { config ->
                biometryDataFetchUseCase.execute()
                    .map { config.copy(isFingerprintSet = true) }
                    .onErrorResumeNext { throwable -> Single.just(config.copy(isFingerprintSet = false)) }
            }
            .doOnSuccess { config -> logger.debug("fetchConfig success $config") }
            .doOnError { throwable -> logger.error("fetchConfig error $throwable") }
            .subscribeOn(Schedulers.io())
    }

}
