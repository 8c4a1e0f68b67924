/*
 * Encrypts a refresh token with the given EncryptionParams and returns the outcome as a Single.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.ByteData as PlainText

class EncryptRefreshTokenUseCase @Inject constructor (
    private val encryptionToolkit: CryptoHelper,
    @Named private val logger: Logger
) {

    fun execute(refreshToken: String, encryptionParams: EncryptionParams): Single<EncryptResult> {
        logger.d("encrypt refreshToken")
        // Single.just takes an already computed value, so encryption runs on the calling thread
        // when execute is called; subscribeOn only moves the unwrapping and logging, and a throw
        // from getOrThrow becomes the Single's error.
        return Single.just(encryptionToolkit.encrypt(PlainText.from(refreshToken), encryptionParams))
            .map { it.getOrThrow() }
            .doOnError { err -> logger.e("encrypt refreshToken error $err") }
            .doOnSuccess { encryptResult ->
                logger.d("encrypt refreshToken encrypted ${encryptResult.encryptedText}")
            }
            .subscribeOn(Schedulers.io())
    }
}
