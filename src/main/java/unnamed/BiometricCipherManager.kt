/*
 * Builds javax.crypto ciphers for encryption and decryption over one secret key that the key-store
 * wrapper returns for a fixed alias, and can delete that key's entry. Both cipher methods fetch
 * the key, assemble the transformation from the injected algorithm, mode and padding, and
 * initialise the cipher. Decryption needs the IV from the matching encryption.
 */
package unnamed

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import javax.inject.Named

class BiometricCipherManager @Inject constructor(
        private val algorithm: String,
        private val mode: String,
        private val padding: String,
        private val keyStoreWrapper: KeyStoreWrapper,
        @Named private val logger: Logger
) : CipherProvider {

    companion object {
        /**
         * Alias shared by both cipher methods and clear, so all three act on the same key entry.
         */
        private const val KEYSTORE_KEY_BIOMETRICS = "biometry"
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    private fun getOrCreateSecretKey(): SecretKey = keyStoreWrapper
            .getOrCreateSecretKey(KEYSTORE_KEY_BIOMETRICS, true)

    override fun generateEncryptCipher(): Cipher {
        val secretKey = getOrCreateSecretKey()
        // For example "AES/CBC/PKCS7Padding"; an unsupported combination throws
        // NoSuchAlgorithmException or NoSuchPaddingException.
        val cipher = Cipher.getInstance("$algorithm/$mode/$padding")
        // No IV is passed, so for IV-based modes the provider picks one; callers must keep
        // cipher.iv for generateDecryptCipher.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        logger.d("generateEncryptCipher cipher.init success")
        return cipher
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class,
            NoSuchPaddingException::class, InvalidKeyException::class,
            InvalidAlgorithmParameterException::class)
    override fun generateDecryptCipher(iv: ByteArray): Cipher {
        val secretKey = getOrCreateSecretKey()
        val cipher = Cipher.getInstance("$algorithm/$mode/$padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        logger.d("generateDecryptCipher cipher.init success")
        return cipher
    }

    override fun clear() {
        logger.d("clear")
        keyStoreWrapper.deleteEntry(KEYSTORE_KEY_BIOMETRICS)
    }
}
