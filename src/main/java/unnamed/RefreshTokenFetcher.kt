package unnamed

import javax.inject.Inject
import javax.inject.Named

class RefreshTokenFetcher @Inject constructor(
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    @Named(TAG_MATERIAL) private val logger: Logger
) {
    fun execute(): Single<String> {
        logger.d("get token")
        // An empty result becomes an error result rather than completing silently; failures are
        // logged, and the work is scheduled on IO.
        return encryptedDataStoreApi.refreshToken.g()
            .n { SingleResult(ErrorConsumer.ErrorResult(ErrorPayload())) }
            .e { logger.e("get token failed with $it") }
            .g { logger.d("get token encryptedToken") }
            .r(Schedulers.IO)
    }
}
