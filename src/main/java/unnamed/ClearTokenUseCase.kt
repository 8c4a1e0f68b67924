package unnamed

import javax.inject.Inject
import javax.inject.Named

class ClearTokenUseCase @Inject constructor(
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    @Named private val logger: Logger
) {

    fun execute(): Completable {
        logger.d("clear token")
        // Errors are logged and then swallowed, so callers always see completion even if the token
        // was not cleared.
        return encryptedDataStoreApi.clearRefreshToken()
            .doOnError { logger.e("error $it") }
            .doOnComplete { logger.d("clear token success") }
            .onErrorComplete()
            .subscribeOn(Schedulers.io)
    }

}
