package unnamed

/**
 * 412 STOP_REQUEST_NOT_SENT: there is no stop request to cancel.
 */
class StopRequestNotSentException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
