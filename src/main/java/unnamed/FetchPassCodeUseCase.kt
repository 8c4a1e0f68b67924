package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Single as gb3

class FetchPassCodeUseCase @Inject constructor(
        private val encryptedDataStoreApi: EncryptedDataStoreApi,
        @Named private val logger: Logger
) {
    /**
     * Reports a missing passcode as an error result holding PassCodeDataNotFoundException.
     */
    internal fun execute(): gb3<PassCodeData> {
        logger.d("fetch passCode data")
        return encryptedDataStoreApi.passCodeData
                .toSingle()
                .onErrorResumeNext {
                    val exception = PassCodeDataNotFoundException()
                    gb3.error(exception)
                }
    }
}
