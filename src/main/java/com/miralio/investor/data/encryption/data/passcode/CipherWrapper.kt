/*
 * Wraps one javax.crypto Cipher built from the algorithm, mode and padding strings, for example
 * "AES/CBC/PKCS7Padding". Each encrypt or decrypt call re-initializes that shared Cipher with the
 * key and IV from EncryptionParams and then calls doFinal. Any exception, such as a bad key, a bad
 * IV or bad padding, is returned as a failed Result rather than thrown.
 */
package com.miralio.investor.data.encryption.data.passcode

import javax.crypto.Cipher
import unnamed.Base64Utils
import unnamed.ByteData
import unnamed.DecryptedData
import unnamed.EncryptResult
import unnamed.EncryptionHelper
import unnamed.EncryptionParams

class CipherWrapper(
    private val cipherAlgorithm: String,
    mode: String,
    padding: String
) : EncryptionHelper {

    /**
     * The transformation is resolved on first use, so an unsupported combination fails inside the
     * first runCatching block.
     */
    override val cipher: Cipher by lazy { Cipher.getInstance("$cipherAlgorithm/$mode/$padding") }

    override fun decrypt(
        encryptedData: ByteData,
        encryptionParams: EncryptionParams
    ): Result<DecryptedData> {
        return kotlin.runCatching {
            val secretKey = encryptionParams.keyParams.secretKey
            cipher.init(Cipher.DECRYPT_MODE, secretKey, encryptionParams.saltIvParams.ivParameterSpec)

            val bytes = cipher.doFinal(encryptedData.bytes)
            // The plaintext bytes are decoded with the platform default charset; the same params
            // are passed back with the result.
            DecryptedData(String(bytes), encryptionParams)
        }
    }

    override fun encrypt(
        rawData: ByteData,
        encryptionParams: EncryptionParams
    ): Result<EncryptResult> {
        return kotlin.runCatching {
            val secretKey = encryptionParams.keyParams.secretKey
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, encryptionParams.saltIvParams.ivParameterSpec)

            val bytes = cipher.doFinal(rawData.bytes)
            // Encrypt returns Base64 text while decrypt takes raw cipher bytes, so callers must
            // decode the Base64 before decrypting.
            EncryptResult(Base64Utils.encodeBase64(bytes), encryptionParams)
        }
    }
}
