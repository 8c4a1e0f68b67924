package unnamed

/**
 * 401/403 TOKEN_EXPIRED: the access token is out of date.
 */
class TokenExpiredException(statusCode: Int, e: ExceptionBody?) : AuthException(statusCode, e)
