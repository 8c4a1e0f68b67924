/*
 * Contract for encrypting data under given parameters and decrypting it back, plus creating,
 * converting and restoring secret keys and the random IV and salt those parameters need.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKey

interface CryptoHelper {

    /**
     * encrypt and decrypt report failure inside Result instead of throwing it.
     */
    fun encrypt(rawData: ByteData, encryptionParams: EncryptionParams): Result<EncryptResult>
    fun decrypt(encryptedData: ByteData, encryptionParams: EncryptionParams): Result<DecryptedData>

    /**
     * The flag says whether the key must be converted for AES use.
     */
    fun prepareKey(key: SecretKey, isAESKey: Boolean): SecretKey
    /**
     * Derives a key from the pass code and salt; the same pair always gives the same key.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun generateKey(passCode: String, salt: ByteArray): SecretKey
    fun restoreKey(keyBytes: ByteArray): SecretKey
    fun generateIv(): ByteArray
    fun generateSalt(): ByteArray


    val cipherWrapper: EncryptionHelper
}
