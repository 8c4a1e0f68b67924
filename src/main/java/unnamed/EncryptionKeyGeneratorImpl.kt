/*
 * Derives secret keys from a passcode and salt using password-based key derivation, and rebuilds
 * keys from stored raw bytes. Generation uses the params passed in, while restoring takes its
 * algorithm from the injected provider, so both must name the same algorithm for a restored key to
 * match a generated one.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class EncryptionKeyGeneratorImpl @Inject constructor(
    private val pbeKeySpecParamsProvider: PBEKeySpecParamsProvider
) : SecretKeyProvider {

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    override fun generateKey(
        passCodeChars: CharArray,
        salt: ByteArray,
        params: PbkdfParams
    ): SecretKey {
        val factory: SecretKeyFactory = SecretKeyFactory.getInstance(params.algorithm)
        // PBEKeySpec takes keyLength in bits; the same salt, iteration count and length are needed
        // to derive the same key again.
        val pbeKeySpec = PBEKeySpec(passCodeChars, salt, params.iterationCount, params.keyLength)
        return factory.generateSecret(pbeKeySpec)
    }

    override fun restoreKey(keyBytes: ByteArray): SecretKey {
        val params = pbeKeySpecParamsProvider.provide()
        // Wraps the bytes as they are, with no derivation.
        return SecretKeySpec(keyBytes, params.algorithm)
    }

}
