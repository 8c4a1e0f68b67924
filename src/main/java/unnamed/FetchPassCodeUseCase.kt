package unnamed

import javax.inject.Inject
import javax.inject.Named

class FetchPassCodeUseCase @Inject constructor(
        private val encryptedDataStoreApi: EncryptedDataStoreApi,
        @Named private val logger: Logger
) {
    /**
     * Reports a missing passcode as an error result holding PassCodeDataNotFoundException.
     */
    internal fun execute(): gb3<PassCodeData> {
        logger.d("fetch passCode data")
        return encryptedDataStoreApi.getPassCodeData()
                .g()
                .n {
                    val exception = PassCodeDataNotFoundException()
                    val errorResult = ErrorResult(exception)
                    SingleResult(errorResult)
                }
    }
}
