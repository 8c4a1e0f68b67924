package unnamed

/**
 * @param encryptionParams contains encryption key
 */
data class EncryptResult(
	val encryptedText: String,
	val encryptionParams: EncryptionParams
)
