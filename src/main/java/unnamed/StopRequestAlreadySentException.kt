package unnamed

/**
 * 412 STOP_REQUEST_ALREADY_SENT.
 */
class StopRequestAlreadySentException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
