/*
 * Contract for producing javax.crypto ciphers: one set up to encrypt, and one to decrypt that is
 * given the initialization vector as a byte array.
 */
package unnamed

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

interface CipherProvider {

    fun generateEncryptCipher(): Cipher

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        NoSuchPaddingException::class
    )
    fun generateDecryptCipher(iv: ByteArray): Cipher

    fun clear()
}
