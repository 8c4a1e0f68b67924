/*
 * One SecureRandom, made on first use, fills each new array; size 0 gives an empty array.
 */
package unnamed

import java.security.SecureRandom

object CryptoUtils {

    private val random by lazy { SecureRandom() }

    /** Fresh random bytes for salts and IVs. */
    fun getRandomByteArray(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }
}
