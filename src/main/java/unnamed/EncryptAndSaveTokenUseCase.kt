/*
 * Encrypts a refresh token with the given parameters, then saves only the encrypted text, logging
 * failure or success. Apart from the first log line, nothing runs until the Completable is
 * subscribed, and then it runs on the IO scheduler.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.EncryptRefreshTokenUseCase as EncryptTokenUseCase
import unnamed.RefreshTokenSaver as SaveEncryptedTokenUseCase

class EncryptAndSaveTokenUseCase @Inject constructor(
	private val saveEncryptedTokenUseCase: SaveEncryptedTokenUseCase,
	private val encryptTokenUseCase: EncryptTokenUseCase,
	@Named private val logger: Logger
) {

	fun execute(refreshToken: String, encryptionParams: EncryptionParams): Completable {
		logger.d("encrypt and save token")
		// Saving starts only after encryption emits; an encryption error skips the save and
		// reaches doOnError.
		return encryptTokenUseCase.execute(refreshToken, encryptionParams)
			.flatMapCompletable { encryptedTokenModel ->
				saveEncryptedTokenUseCase.execute(encryptedTokenModel.encryptedText)
			}
			.doOnError {
				logger.e("encrypt and save token failed with error $it")
			}
			.doOnComplete {
				logger.d("encrypt and save token succeed")
			}
			.subscribeOn(Schedulers.io())
	}
}
