package unnamed

import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Saves the refresh token to the encrypted data store and clears the signed-out data if saving fails.
 */
class RefreshTokenSaver @Inject constructor(
        private val encryptedDataStoreApi: EncryptedDataStoreApi,
        private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
        private val logger: Logger
) {

    /**
     * Save errors are logged and then replaced by clearing all data, so the returned stream
     * completes unless the clearing itself fails; everything runs on the io scheduler.
     */
    fun execute(encryptedToken: String) =
            encryptedDataStoreApi.saveRefreshToken(encryptedToken)
                    .doOnError { logger.e("save refresh token error $it") }
                    .doOnComplete { logger.d("save refresh token success") }
                    .onErrorResumeNext { clearDataOnSignedOutUseCase.execute().ignoreElement() }
                    .subscribeOn(Schedulers.io())
}
