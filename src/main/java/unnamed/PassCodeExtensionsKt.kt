/*
 * Converts between stored PassCodeData, which holds the salt and IV as Base64 strings, and the
 * byte-based salt and IV parameters used for encryption. toEncryptionParams also attaches the
 * given key, marked as not an AES key.
 */
package unnamed

import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

internal fun PassCodeData.toEncryptionParams(secretKey: SecretKey): EncryptionParams {
    val saltBytes = Base64Utils.decodeBase64(salt)
    val ivBytes = Base64Utils.decodeBase64(iv)
    val ivParameterSpec = IvParameterSpec(ivBytes)
    return EncryptionParams(
        keyParams = KeyParams(secretKey, isAESKey = false),
        saltIvParams = SaltIvParams(saltBytes, ivParameterSpec)
    )
}

internal fun SaltIvParams.toPassCodeData(): PassCodeData {
    val salt = Base64Utils.encodeBase64(salt)
    val iv = Base64Utils.encodeBase64(ivParameterSpec.iv)
    return PassCodeData(salt, iv)
}
