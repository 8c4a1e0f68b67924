/*
 * Contract for encrypting and decrypting byte data, reporting failure through Result and exposing
 * its cipher.
 */
package unnamed

import javax.crypto.Cipher

interface EncryptionHelper {
    fun encrypt(rawData: ByteData, encryptionParams: EncryptionParams): Result<EncryptResult>
    fun decrypt(encryptedData: ByteData, encryptionParams: EncryptionParams): Result<DecryptedData>
    val cipher: Cipher
}
