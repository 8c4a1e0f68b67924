/*
 * Describes deriving a SecretKey from pass code characters, salt and PBKDF parameters, and
 * rebuilding one from raw key bytes.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKey

interface SecretKeyProvider {

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class
    )
    fun generateKey(
        passCodeChars: CharArray,
        salt: ByteArray,
        params: PbkdfParams
    ): SecretKey

    fun restoreKey(keyBytes: ByteArray): SecretKey
}
