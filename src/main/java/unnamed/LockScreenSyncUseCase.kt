/*
 * Works out the lock-screen configuration again from the stored refresh token and the current
 * access token, saves it, and emits what the saver returns. execute chains the token fetch, then
 * the config fetch, then the state decision in getNewConfig, then the save, with the whole chain
 * subscribed on the IO scheduler. Any failure along the way, including a blank token, is logged
 * and replaced by the single that the clear-data use case returns.
 */
package unnamed

import com.miralio.investor.data.store.auth.AuthStore
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * logic
 * 1. try to fetch encrypted token
 * 2. call [FetchLockScreenConfigUseCase] and get configuration
 * 3. update [LockScreenConfiguration.lockState] according to token and authorization conditions
 * 4. save and return new configuration
 * 5. on any error clear the data of the signed out user
 */
@Suppress("LongParameterList")
class LockScreenSyncUseCase @Inject constructor(
    private val authState: AuthStore,
    private val fetchEncryptedTokenUseCase: RefreshTokenFetcher,
    private val saveLockScreenConfiguration: LockScreenConfigSaver,
    private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
    private val fetchLockScreenConfigUseCase: FetchLockScreenConfigUseCase,
    @Named private val logger: Logger
) {

    private fun fetchConfig(): Single<LockScreenConfiguration> {
        return fetchLockScreenConfigUseCase.execute()
    }

    private fun getEncryptedRefreshToken(): Single<String> {
        return fetchEncryptedTokenUseCase.execute()
    }

    /**
     * With a non-blank token, an authorized user keeps the current state unless it is unlocked, in
     * which case the state becomes nextUnlockState, and an unauthorized user gets nextLockState. A
     * blank token throws, which sends the chain to its error path.
     */
    @SuppressWarnings("ReturnCount")
    private fun getNewConfig(
        token: String,
        accessToken: String?,
        configuration: LockScreenConfiguration,
        nextLockState: UnlockState,
        nextUnlockState: UnlockState,
    ): LockScreenConfiguration {
        logger.d("process token is blank ${token.isBlank()} and accessToken is blank ${accessToken.isNullOrBlank()} and state=${configuration.lockState}")
        val authorized = !accessToken.isNullOrBlank()
        if (token.isNotBlank()) {
            return configuration.copy(
                lockState =
                if (authorized) {
                    if (configuration.lockState.isUnlocked) nextUnlockState else configuration.lockState
                } else {
                    nextLockState
                }
            )
        } else {
            throw ErrorPayload()
        }
    }

    fun execute(nextLockState: UnlockState, nextUnlockState: UnlockState): Single<LockScreenConfiguration> {
        logger.d("lock or block screen")
        // The config is fetched only after the token fetch succeeds, and the access token is read
        // at the moment the config arrives.
        return getEncryptedRefreshToken()
            .flatMap { token ->
                fetchConfig()
                    .map { config -> getNewConfig(token, authState.accessToken.value, config, nextLockState, nextUnlockState) }
            }
            .flatMap {
                logger.d("sync $it")
                saveLockScreenConfiguration.execute(it)
            }
            .doOnError {
                logger.e("EXPECTED for no token $it")
            }
            .onErrorResumeNext {
                // Runs for every upstream error, so the subscriber never sees that error, only the
                // outcome of clearing the data.
                clearDataOnSignedOutUseCase.execute()
            }
            .subscribeOn(Schedulers.io())
    }

}
