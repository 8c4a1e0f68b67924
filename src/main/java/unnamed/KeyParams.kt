package unnamed

import javax.crypto.SecretKey

/** The key that encrypts the refresh token; a key derived from the passcode is not yet an AES key and is re-wrapped before use. */
data class KeyParams(
    val secretKey: SecretKey,
    val isAESKey: Boolean
)
