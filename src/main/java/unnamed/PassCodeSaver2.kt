/*
 * Saves a refresh token under a pass code. The token is encrypted and saved first, and only after
 * that completes is pass-code data built from the salt and IV parameters saved. Everything runs on
 * the IO scheduler.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class PassCodeSaver2 @Inject constructor(
	private val encryptedDataStore: EncryptedDataStoreApi,
	private val encryptAndSaveTokenUseCase: EncryptAndSaveTokenUseCase,
	@Named private val logger: Logger
) {

	fun execute(refreshToken: String, encryptionParams: EncryptionParams): Completable {
		logger.d("encrypt and save")
		// Derived when execute is called, before anything subscribes.
		val passCodeData = encryptionParams.saltIvParams.toPassCodeData()

		return encryptAndSaveTokenUseCase.execute(
			refreshToken = refreshToken,
			encryptionParams = encryptionParams
		)
			.andThen(encryptedDataStore.savePassCodeData(passCodeData))
			.doOnError { error -> logger.e("passCode encrypt and save failed with error $error") }
			.doOnComplete { logger.d("passCode encrypt and save success") }
			.subscribeOn(Schedulers.io())
	}
}
