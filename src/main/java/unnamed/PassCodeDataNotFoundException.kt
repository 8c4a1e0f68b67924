package unnamed

/** No passcode data (salt and IV) is stored, so the token can't be decrypted. */
class PassCodeDataNotFoundException(
    message: String = "Passcode data not found",
    cause: Throwable? = null
) : PassCodeException(message, cause)
