package unnamed

/**
 * 5xx: the server failed.
 */
class ServerErrorException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
