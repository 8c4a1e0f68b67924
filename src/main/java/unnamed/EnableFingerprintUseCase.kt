/*
 * Enables fingerprint unlock by fetching the stored pass-code data and deriving a key from the
 * pass code and its decoded salt. The key is then encrypted with the caller's cipher and saved,
 * with the cipher's IV, as Base64 biometry data, after which an updated lock-screen configuration
 * is saved. The steps run in that order on the IO scheduler, and a failure in any of them is
 * logged and ends the Single with that error.
 */
package unnamed

import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class EnableFingerprintUseCase @Inject constructor(
    private val lockScreenState: LockScreenStore,
    private val encryptionToolkit: CryptoHelper,
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    private val passCodeDataFetchUseCase: FetchPassCodeUseCase,
    @Named(FeatureLoggerModule.LOGGER_FEATURE_APP_AUTH) private val logger: Logger
) {

    fun execute(passCode: String, encryptCipher: Cipher): Single<LockScreenConfiguration> {
        logger.d("set fingerprint enabled")
        return passCodeDataFetchUseCase
            .execute().map {
                // The salt is stored as Base64, so it is decoded before it is used with the pass
                // code for key derivation.
                val key = encryptionToolkit.generateKey(passCode, Base64Utils.decodeBase64(it.salt))
                it.toEncryptionParams(key)
            }.map {
                val encrKey = encryptKey(it, encryptCipher)
                BiometryData(
                    Base64Utils.encodeBase64(encrKey),
                    Base64Utils.encodeBase64(encryptCipher.iv)
                )
            }.flatMapCompletable {
                encryptedDataStoreApi.saveBiometryData(it)
            }
            .andThen(saveLockScreenConfigUseCase.execute(getNewConfig()))
            .doOnError {
                logger.e("set fingerprint enabled failed with error $it")
            }.subscribeOn(Schedulers.io())
    }

    private fun encryptKey(
        encryptionParams: EncryptionParams,
        encryptCipher: Cipher
    ): ByteArray {
        val secretKey = encryptionParams.keyParams.secretKey
        val encodingKey = encryptionToolkit.prepareKey(secretKey, false)
        // The cipher must already be initialised for encryption by the caller.
        return encryptCipher.doFinal(encodingKey.encoded)
    }

    private fun getNewConfig(): LockScreenConfiguration {
        // This runs when execute builds the chain, not after the biometry data is saved, so it
        // reads the configuration as it is at call time. It uses EMPTY when the store holds none.
        val prevConfig = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        // A Queued lock state becomes Joined, and any other state becomes Unlocked.
        return prevConfig.copy(
            isFingerprintSet = true,
            lockState = if (prevConfig.lockState is UnlockState.Queued) UnlockState.Joined else UnlockState.Unlocked,
        )
    }
}
