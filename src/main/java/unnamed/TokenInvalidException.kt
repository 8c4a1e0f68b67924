package unnamed

/**
 * 401/403 TOKEN_INVALID: the server doesn't know the token.
 */
internal class TokenInvalidException(statusCode: Int, e: ExceptionBody?) : AuthException(statusCode, e)
