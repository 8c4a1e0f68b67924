package unnamed

/**
 * 410: the app version is too old; ForceUpdateInterceptor raises the force update on it.
 */
class UpgradeRequiredException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
