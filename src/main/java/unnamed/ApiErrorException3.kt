package unnamed

/**
 * Passes the status code and body unchanged to ApiException.
 */
class ApiErrorException3(statusCode: Int, e: ExceptionBody?) : ApiException(
    statusCode,
    e
)
