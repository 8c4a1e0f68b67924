package unnamed

/** A decrypted refresh token with the parameters it was encrypted with, so the refreshed token can be saved the same way. */
data class DecryptedData(
    val decryptedText: String,
    val encryptionParams: EncryptionParams
)
