/*
 * Pairs key parameters with salt and IV parameters; BiometryUnlockUseCase reuses one to encrypt
 * the refreshed token again.
 */
package unnamed

data class EncryptionParams(
    val keyParams: KeyParams,
    val saltIvParams: SaltIvParams
)
