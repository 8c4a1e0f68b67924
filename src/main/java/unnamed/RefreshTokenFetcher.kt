/*
 * Reads the stored refresh token as a Single that runs on the IO scheduler and logs the attempt
 * and its outcome. Any error from the read is replaced by an ErrorPayload before it is logged, so
 * subscribers see only that error type.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.FeatureLoggerModule.Companion.LOGGER_FEATURE_APP_AUTH as TAG_MATERIAL

class RefreshTokenFetcher @Inject constructor(
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    @Named(TAG_MATERIAL) private val logger: Logger
) {
    fun execute(): Single<String> {
        // This log runs on the calling thread as soon as execute is called, before anyone
        // subscribes.
        logger.d("get token")
        return encryptedDataStoreApi.refreshToken.toSingle()
            .onErrorResumeNext { Single.error(ErrorPayload()) }
            .doOnError { logger.e("get token failed with $it") }
            .doOnSuccess { logger.d("get token encryptedToken") }
            .subscribeOn(Schedulers.io())
    }
}
