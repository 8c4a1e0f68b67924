/*
 * Decrypts a Base64-encoded refresh token with the given encryption parameters on the IO scheduler
 * and emits the decrypted data. Decoding and decryption run inside Single.fromCallable, so any
 * exception becomes an error signal instead of being thrown to the caller. Errors are logged and
 * then remapped before they reach subscribers.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.Base64Utils as Base64Coder
import unnamed.InvalidPasscodeException as PassCodeInvalidException
import javax.inject.Inject
import javax.inject.Named

class RefreshTokenDecryptor @Inject constructor(
	private val encryptionToolkit: CryptoHelper,
	@Named private val logger: Logger
) { 

	fun execute(encryptedToken: String, encryptionParams: EncryptionParams): Single<DecryptedData> {
		logger.d("decrypt refreshToken encryptedToken=$encryptedToken")

		return Single.fromCallable { decrypt(encryptedToken, encryptionParams) }
			.doOnSuccess { logger.d("decrypt refreshToken decrypted") }
			.onErrorResumeNext(::onRefreshError)
			.subscribeOn(Schedulers.io())
	}

	private fun decrypt(
		encryptedToken: String,
		encryptionParams: EncryptionParams
	): DecryptedData {
		val encryptedData = ByteData(Base64Coder.decodeBase64(encryptedToken))
		logger.d("decrypt passCode")
		return encryptionToolkit.decrypt(
			encryptedData = encryptedData,
			encryptionParams = encryptionParams
		)
			.getOrThrow()
	}

	private fun onRefreshError(error: Throwable): SingleSource<DecryptedData> {
		logger.e("decrypt refreshToken error $error")
		return handleError(error)
	}

	// Pass-code errors are passed on as they are; any other error becomes an invalid pass-code error.
	private fun handleError(error: Throwable): Single<DecryptedData> {
		return if (error is PassCodeException) {
			Single.error(error)
		} else {
			Single.error(PassCodeInvalidException())
		}
	}
}
