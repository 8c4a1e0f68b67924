package unnamed

/**
 * An auth error of the API (token expired or invalid): AuthInterceptor asks for a token refresh on it.
 */
open class AuthException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
