/*
 * Reads the stored pass-code data as an RxJava Single, reporting any failure as a
 * PassCodeDataNotFoundException.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Single

class FetchPassCodeUseCase @Inject constructor(
        private val encryptedDataStoreApi: EncryptedDataStoreApi,
        @Named private val logger: Logger
) {
    internal fun execute(): Single<PassCodeData> {
        logger.d("fetch passCode data")
        return encryptedDataStoreApi.passCodeData
                .toSingle()
                .onErrorResumeNext {
                    val exception = PassCodeDataNotFoundException()
                    Single.error(exception)
                }
    }
}
