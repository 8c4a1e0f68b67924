/*
 * Recovers the refresh token from the user's pass code. The stored encrypted token and the saved
 * pass-code data are fetched together. A key is then derived from the pass code and the saved
 * salt, decoded from Base64. The token and the encryption parameters built with that key go to the
 * decrypt use case, with all work subscribed on the IO scheduler.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class PassCodeTokenDecryptor @Inject constructor(
    private val passCodeDataFetchUseCase: FetchPassCodeUseCase,
    private val encryptionToolkit: CryptoHelper,
    private val fetchEncryptedTokenUseCase: RefreshTokenFetcher,
    private val decryptTokenUseCase: RefreshTokenDecryptor,
    @Named private val logger: Logger
) {

    internal fun execute(passCode: String): Single<DecryptedData> {
        logger.d("decrypt token with secretKey")
        // zip waits for both fetches to succeed; if either fails, the Single fails and no
        // decryption is attempted.
        return Single
            .zip(
                fetchEncryptedTokenUseCase.execute(),
                passCodeDataFetchUseCase.execute(),
                { token, pin ->
                    val secretKey = encryptionToolkit
                        .generateKey(passCode, Base64Utils.decodeBase64(pin.salt))
                    Pair(token, pin.toEncryptionParams(secretKey))
                }
            )
            .flatMap { decryptTokenUseCase.execute(it.first, it.second) }
            .doOnSuccess { logger.d("decrypt token with success") }
            .doOnError { logger.e("decrypt token with  error $it") }
            .subscribeOn(Schedulers.io())
    }
}
