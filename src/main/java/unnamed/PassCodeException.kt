package unnamed

/** A passcode error that the token decryption passes on unchanged. */
open class PassCodeException(message: String, cause: Throwable? = null) : Exception(message, cause)
