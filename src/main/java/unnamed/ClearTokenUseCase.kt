/*
 * Clears the stored refresh token on the IO scheduler. It logs both the start and the outcome.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ClearTokenUseCase @Inject constructor(
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    @Named private val logger: Logger
) {

    fun execute(): Completable {
        logger.d("clear token")
        return encryptedDataStoreApi.clearRefreshToken()
            .doOnError { logger.e("error $it") }
            .doOnComplete { logger.d("clear token success") }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }

}
