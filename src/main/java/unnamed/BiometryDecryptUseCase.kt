package unnamed

import android.annotation.SuppressLint
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Named

class BiometryDecryptUseCase @Inject constructor (
    private val encryptionToolkit: CryptoHelper,
    private val fetchEncryptedTokenUseCase: RefreshTokenFetcher,
    private val decryptTokenUseCase: RefreshTokenDecryptor,
    private val passCodeDataFetchUseCase: FetchPassCodeUseCase,
    private val biometryDataFetchUseCase: BiometryDataLoader,
    @Named private val logger: Logger
) {

    private fun fetchBiometryData(): Single<BiometryData> = biometryDataFetchUseCase.execute()

    private fun fetchEncryptedToken(): Single<String> = fetchEncryptedTokenUseCase.execute()

    private fun fetchPassCodeData(): Single<PassCodeData> = passCodeDataFetchUseCase.execute()

    /**
     * The stored key is Base64 text that decryptCipher unwraps, so the cipher must already be
     * initialised for decryption.
     */
    private fun restoreKey(biometryData: BiometryData, cipher: Cipher): SecretKey {
        val keyString = biometryData.key
        val keyBytes = Base64Utils.decodeBase64(keyString)
        return encryptionToolkit.restoreKey(cipher.doFinal(keyBytes))
    }

    @SuppressLint("CheckResult")
    internal fun execute(decryptCipher: Cipher): Single<DecryptedData> {
        logger.d("biometry decrypt decryptCipher=$decryptCipher")
        val singleEncryptedToken = fetchEncryptedToken()
        val singleBiometryData = fetchBiometryData()
        val singlePassCodeData = fetchPassCodeData()
        // zip subscribes to all three sources. The first error fails the whole Single, and the
        // token is decrypted only when all three succeed.
        return Single.zip(singleEncryptedToken, singleBiometryData, singlePassCodeData,
            BiometryDecryptZipper(this, decryptCipher))
            .flatMap { decryptTokenUseCase.execute(it.first, it.second) }
            .doOnError { err ->
                logger.e("biometry decrypt failed with error $err")
            }
            .doOnSuccess { logger.d("biometry decrypt success") }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This holds the use case so it can reach the private restoreKey. An exception from apply
     * becomes onError.
     */
    private class BiometryDecryptZipper(private val useCase: BiometryDecryptUseCase, private val decryptCipher: Cipher):
        Function3<String, BiometryData, PassCodeData, Pair<String, EncryptionParams>> {
        override fun apply(encryptedToken: String, biometryData: BiometryData, passCodeData: PassCodeData): Pair<String, EncryptionParams> {
            val encryptionParams = useCase.run {
                val secretKey = restoreKey(biometryData, decryptCipher)
                passCodeData.toEncryptionParams(secretKey)
            }
            return Pair(encryptedToken, encryptionParams)
        }
    }
}
