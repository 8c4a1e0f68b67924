package unnamed

/**
 * Message defaults to "Token invalid", and the cause may be left null.
 */
internal class TokenInvalidException(message: String = "Token invalid", cause: Throwable? = null) : Exception(message, cause)
